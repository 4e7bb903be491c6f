package com.valtedex.hidden.ui.activity.start_pwd_input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import store.SettingsStoreHolder;

/** J11: the PIN pad in its Set, Input and Update modes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartPwdInputTest {
    public static ActivityStartPwdInput pad(String inputType) {
        return Robolectric.buildActivity(ActivityStartPwdInput.class,
                new Intent().putExtra("inputType", inputType)).setup().get();
    }

    /** Presses the keypad keys whose tags are the digits of pin. */
    public static void type(ActivityStartPwdInput pad, String pin) {
        for (char digit : pin.toCharArray()) {
            pad.binding.glKeypad.findViewWithTag(String.valueOf(digit)).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void setPadStoresTheFourDigitsAndReturnsThem() {
        ActivityStartPwdInput pad = pad("Set");
        type(pad, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        assertEquals("1234", shadowOf(pad).getResultIntent().getStringExtra("pwd"));
        assertEquals("1234", SettingsStoreHolder.getStartPassword());
        assertTrue(pad.isFinishing());
    }

    @Test
    public void inputPadRejectsAWrongPinThenAcceptsTheStoredOne() {
        AppSettings.getStore().put("1234", "startPassword");
        ActivityStartPwdInput pad = pad("Input");
        type(pad, "5678");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", pad.binding.tvInputNumA.getText().toString());
        assertFalse(pad.isFinishing());
        type(pad, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        assertTrue(pad.isFinishing());
    }

    @Test
    public void updatePadChecksTheOldPinBeforeStoringANewOne() {
        AppSettings.getStore().put("1234", "startPassword");
        ActivityStartPwdInput pad = pad("Update");
        type(pad, "4321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(pad, "1234");
        assertEquals("请输入新密码", pad.binding.tvUpdateTitle.getText().toString());
        assertEquals("1234", SettingsStoreHolder.getStartPassword());
        type(pad, "5678");
        assertEquals("5678", SettingsStoreHolder.getStartPassword());
        assertTrue(pad.isFinishing());
    }
}
