/*
 * One listener class serves three buttons, and the kind chosen at construction decides which. It
 * reads the stored start password from SettingsStoreHolder and hands off either to a confirm
 * dialog or to the password-input screen through ActivityLauncher.
 */
package app.passwordhint;

import android.view.View;

import app.calculator.ActivityLauncher;
import app.ime.InputCallbackAdapter;
import app.ui.DialogUtils;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.start_pwd_hint.ActivityStartPwdHint;

import input.InputType;

import store.SettingsStoreHolder;

/**
 * Clicks on the password settings screen: 0 back, 1 change the start password, 2 remove it.
 */
public final class PasswordHintClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityStartPwdHint activity;

    public PasswordHintClickListener(ActivityStartPwdHint activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0 and 1, negative values included, takes the removal path.
        switch (kind) {
            case 0:
                // The screen only finishes, and this code sets no result for its caller.
                activity.finish();
                return;
            case 1:
                // With no password stored there is nothing to change: a confirm dialog offers the
                // Set pad instead (InputCallbackAdapter's kinds other than 3 open it on confirm).
                if (SettingsStoreHolder.getStartPassword().isEmpty()) {
                    // 314: no title, dark grey content, the default 取消/确定 buttons and gravity.
                    DialogUtils.showConfirmDialog(activity, null, "您还未设置启动密码，是否立即设置？", 0, null, null,
                            activity.getColor(R.color.theme_color), null, new InputCallbackAdapter(4, activity), 314);
                } else {
                    // With a password stored, the Update pad opens directly with request code -1.
                    // This differs from the 333 used by the removal path.
                    ActivityLauncher.startPasswordInput(activity, InputType.Update, -1);
                }
                return;
            default:
                // The password is cleared in onActivityResult once the Input pad confirms it.
                ActivityLauncher.startPasswordInput(activity, InputType.Input, 333);
                return;
        }
    }
}
