/*
 * Single shared UI event that makes EventHandler call dismissProgress on its host.
 */
package app.sync;

public final class DismissEvent extends UiEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
