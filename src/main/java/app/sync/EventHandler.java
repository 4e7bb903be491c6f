/*
 * Flow collector whose behavior is picked by kind, and whose target must match that kind: kinds 0
 * and 1 route UI events to a BaseActivity or a BaseFragment, kind 2 drives the SMS button
 * countdown on a LoginActivity, and kind 3 does the same on an UpdatePasswordActivity. Any other
 * kind runs a Function0 target when a non-null update result arrives. emit casts each value and
 * the target to the types its kind expects, so a mismatch throws ClassCastException. Every branch
 * returns Unit, so emit never suspends.
 */
package app.sync;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ProgressActivity;
import app.dialog.ShowFragmentProgressTask;
import app.dialog.ShowProgressTask;
import app.dialog.ToastFragment;
import cn.torvorio.library_framework_xg.bean.AppCheckUpdateDTO;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import toast.ActivityToastTask;

public final class EventHandler implements FlowCollector {
    public final int kind;
    public final Object target;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                handleEvent((UiEvent) value);
                return Unit.INSTANCE;
            case 1:
                handleEvent((UiEvent) value);
                return Unit.INSTANCE;
            case 2:
                updateCountdown(((Number) value).intValue());
                return Unit.INSTANCE;
            case 3:
                updateCountdown(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3 lands here; a null update is ignored, and a non-null
                // one fires the target callback without reading its contents.
                AppCheckUpdateDTO update = (AppCheckUpdateDTO) value;
                if (update != null) {
                    ((Function0) target).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public EventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;

    }

    /**
     * Shows the remaining countdown on the SMS button. Example: 42 shows 42; 0 or below restores
     * the fixed label and re-enables the button; 60 or more shows the fixed label but leaves the
     * enabled state as it is.
     */
    public final Unit updateCountdown(int restTime) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                if (restTime <= 0) {
                    activity.binding.bodyRegister.registerSmsRequestBtn.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                    activity.binding.bodyRegister.registerSmsRequestBtn.setEnabled(true);
                } else if (restTime >= 60) {
                    activity.binding.bodyRegister.registerSmsRequestBtn.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                } else {
                    activity.binding.bodyRegister.registerSmsRequestBtn.setText(String.valueOf(restTime));
                }
                return result;
            }
            // Every kind other than 2 is treated as an UpdatePasswordActivity target; emit calls
            // this method only for kinds 2 and 3.
            default: {
                UpdatePasswordActivity activity = (UpdatePasswordActivity) target;
                if (restTime <= 0) {
                    activity.binding.btnSmsCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                    activity.binding.btnSmsCode.setEnabled(true);
                } else if (restTime >= 60) {
                    activity.binding.btnSmsCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                } else {
                    activity.binding.btnSmsCode.setText(String.valueOf(restTime));
                }
                return result;
            }
        }
    }

    /**
     * Routes a UiEvent to its host and ignores event types other than ShowLoadingEvent,
     * DismissEvent and ToastEvent. Dismissal calls dismissProgress on the collecting thread, while
     * progress and activity toasts are posted to the UI thread.
     */
    public final Unit handleEvent(UiEvent event) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                if (event instanceof ShowLoadingEvent) {
                    BaseActivity activity = (BaseActivity) target;
                    ShowLoadingEvent loading = (ShowLoadingEvent) event;
                    String message = loading.message;
                    // Posting to the UI thread lets the dialog be shown whatever thread emit runs
                    // on, and all loading settings are passed through unchanged.
                    activity.runOnUiThread(new ShowProgressTask(activity, message, loading.cancelable,
                            loading.onDismiss, loading.onInterrupt, loading.timeoutMillis));
                } else if (event instanceof DismissEvent) {
                    ((BaseActivity) target).dismissProgress();
                } else if (event instanceof ToastEvent) {
                    BaseActivity activity = (BaseActivity) target;
                    ToastEvent toast = (ToastEvent) event;
                    String message = toast.message;
                    activity.runOnUiThread(new ActivityToastTask(activity, message, toast.duration));
                }
                return result;
            // Kind 1, and any other kind that reaches here, treats target as a BaseFragment.
            default:
                if (event instanceof ShowLoadingEvent) {
                    BaseFragment fragment = (BaseFragment) target;
                    ShowLoadingEvent loading = (ShowLoadingEvent) event;
                    String message = loading.message;
                    FragmentActivity activity = fragment.getActivity();
                    // A fragment that is no longer attached to an activity drops the loading event
                    // without showing anything.
                    if (activity != null) {
                        boolean isProgressActivity = activity instanceof ProgressActivity;
                        boolean cancelable = loading.cancelable;
                        long timeoutMillis = loading.timeoutMillis;
                        Function1 onInterrupt = loading.onInterrupt;
                        Function0 onDismiss = loading.onDismiss;
                        // A ProgressActivity host gets the same ShowProgressTask that the activity
                        // path uses; any other host activity gets a ShowFragmentProgressTask,
                        // which also receives the fragment.
                        if (isProgressActivity) {
                            ProgressActivity progressActivity = (ProgressActivity) activity;
                            progressActivity.runOnUiThread(new ShowProgressTask(progressActivity, message, cancelable,
                                    onDismiss, onInterrupt, timeoutMillis));
                        } else {
                            activity.runOnUiThread(new ShowFragmentProgressTask(activity, fragment, message, cancelable,
                                    onDismiss, onInterrupt, timeoutMillis));
                        }
                    }
                } else if (event instanceof DismissEvent) {
                    ((BaseFragment) target).dismissProgress();
                } else if (event instanceof ToastEvent) {
                    // The toast is shown through the fragment's ToastFragment side directly,
                    // without the UI-thread posting that the activity path uses.
                    ToastFragment host = (BaseFragment) target;
                    ToastEvent toast = (ToastEvent) event;
                    String message = toast.message;
                    host.showToast(toast.duration, message);
                }
                return result;
        }
    }
}
