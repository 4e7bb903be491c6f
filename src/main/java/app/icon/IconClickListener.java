/*
 * Handles the icon screen's buttons, chosen by kind. Kind 0 just closes the screen. Any other kind
 * swaps the app's launcher entry to the calculator alias, but only when a start password exists;
 * otherwise it offers to set one first. The swap enables one activity alias and disables the other
 * through PackageManager, then confirms with a toast.
 */
package app.icon;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import app.dialog.ProgressActivity;
import app.ime.InputCallbackAdapter;
import app.ui.DialogUtils;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.start_icon.ActivityStartIcon;

import store.SettingsStoreHolder;

/**
 * Clicks on the icon screen: 0 back; 1 turns the launcher entry into the calculator, which needs a
 * start password to open the app again.
 */
public final class IconClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityStartIcon activity;

    public IconClickListener(ActivityStartIcon activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // With no start password stored, the swap stops here and the dialog asks whether to set
        // one now.
        if (SettingsStoreHolder.getStartPassword().isEmpty()) {
            // InputCallbackAdapter kind 3 opens the Set pad on confirm.
            // 314: no title, dark grey content, the default 取消/确定 buttons and gravity.
            DialogUtils.showConfirmDialog(activity, null, "更换图标前需要先设置启动密码，是否立即设置？", 0, null, null,
                    activity.getColor(R.color.theme_color), null, new InputCallbackAdapter(3, activity), 314);
            return;
        }
        // The manifest's two launcher aliases: the calculator one takes the normal one's place.
        PackageManager packageManager = activity.getPackageManager();
        // Enabling the new alias before disabling the old one keeps at least one launcher entry
        // enabled between the two calls. DONT_KILL_APP keeps this process running while the
        // components change.
        packageManager.setComponentEnabledSetting(new ComponentName(activity, "com.valtedex.hidden.CalculatorAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(activity, "com.valtedex.hidden.MainAlias"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        ProgressActivity.showToast(activity, "图标已更换，下次启动将显示为计算器");
    }
}
