package com.valtedex.hidden.ui.activity.start_icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.calculator.CalculatorActivity;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import settings.AppSettings;

/** J13: the icon screen asks for a start password first, then puts the calculator on the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartIconTest {
    private final ActivityStartIcon icon = Robolectric.buildActivity(ActivityStartIcon.class).setup().get();

    @Test
    public void withAPinTheLauncherEntryBecomesTheCalculator() {
        AppSettings.getStore().put("1234", "startPassword");
        icon.binding.tvBtnChangeIcon.performClick();
        PackageManager packageManager = icon.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(
                new ComponentName(icon, "com.valtedex.hidden.CalculatorAlias")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(
                new ComponentName(icon, "com.valtedex.hidden.MainAlias")));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(icon.getPackageName());
        assertEquals(CalculatorActivity.class.getName(), packageManager.resolveActivity(launcher, 0).activityInfo.targetActivity);
    }

    @Test
    public void withoutAPinItOffersTheSetPadFirst() {
        icon.binding.tvBtnChangeIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm_tv).performClick();
        Intent next = shadowOf(icon).getNextStartedActivity();
        assertEquals(ActivityStartPwdInput.class.getName(), next.getComponent().getClassName());
        assertEquals("Set", next.getStringExtra("inputType"));
        assertTrue(icon.isFinishing());
    }
}
