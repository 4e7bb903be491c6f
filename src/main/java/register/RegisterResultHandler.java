/*
 * A Kotlin one-argument lambda, built with the activity and the registered phone, and run with the
 * register request's boolean result.
 */
package register;

import app.dialog.ProgressActivity;

import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The register request's end: the progress closes, and after a success the login tab opens with
 * the registered phone filled in.
 */
public final class RegisterResultHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final String phone;

    public RegisterResultHandler(LoginActivity activity, String phone) {
        // Arity 1 for Kotlin's Lambda, matching Function1.
        super(1);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object success) {
        // The progress closes on both outcomes; a failure does nothing more here.
        activity.dismissProgress();
        if ((Boolean) success) {
            ProgressActivity.showToast(activity, "注册成功");
            TabLayout.Tab loginTab = activity.binding.tabLayout.getTabAt(0);
            // getTabAt returns null when there is no tab at index 0, and selection is then
            // skipped.
            if (loginTab != null) {
                loginTab.select();
            }
            // The phone is filled in even when no tab was selected.
            activity.binding.bodyLogin.loginPhoneEt.setText(phone);
        }
        return Unit.INSTANCE;
    }
}
