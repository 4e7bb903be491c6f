package app.sync;

/**
 * The UI events that a LoadingViewModel sends to its screen: ShowLoadingEvent, ToastEvent and
 * DismissEvent.
 */
public abstract class UiEvent {
}
