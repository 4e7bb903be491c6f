package app.data;

/**
 * Callback for a location consumer; onActiveChanged receives the new state.
 */
public interface LocationCallback {
    void onActiveChanged(boolean active);

    void onChanged();
}
