/*
 * Two notifications: onLoginStateChanged carries the new state, and onChanged carries none.
 */
package app.data;

/**
 * Callback for a login-state consumer; onLoginStateChanged receives whether the user is logged in.
 */
public interface LoginStateListener {
    void onLoginStateChanged(boolean loggedIn);

    void onChanged();
}
