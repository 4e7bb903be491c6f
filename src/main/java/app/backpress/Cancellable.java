/*
 * One method undoes a registration; BackPressCallback keeps these in its cancellables list.
 */
package app.backpress;

/**
 * A registration that can be undone (androidx.activity's Cancellable, package-private in the served
 * activity 1.2.4).
 */
public interface Cancellable {
    void cancel();
}
