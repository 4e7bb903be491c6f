package com.valtedex.hidden.ui.activity.start_pwd_hint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInputTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import store.SettingsStoreHolder;

/** J12: password settings change the start password, or remove it once the Input pad confirms it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartPwdHintTest {
    private final ActivityStartPwdHint hint = Robolectric.buildActivity(ActivityStartPwdHint.class).setup().get();

    @Test
    public void removingThePinAfterTheInputPadConfirmsItClearsIt() {
        AppSettings.getStore().put("1234", "startPassword");
        hint.binding.tvBtnRemovePassword.performClick();
        ShadowActivity.IntentForResult request = shadowOf(hint).getNextStartedActivityForResult();
        assertEquals(333, request.requestCode);
        ActivityStartPwdInput pad = Robolectric.buildActivity(ActivityStartPwdInput.class, request.intent).setup().get();
        ActivityStartPwdInputTest.type(pad, "1234");
        shadowOf(hint).receiveResult(request.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertEquals("", SettingsStoreHolder.getStartPassword());
        assertEquals("密码已移除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeOpensTheUpdatePadOrOffersTheSetPadWhenNoPinIsStored() {
        hint.binding.tvBtnChangePassword.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm_tv).performClick();
        assertEquals("Set", shadowOf(hint).getNextStartedActivity().getStringExtra("inputType"));
        AppSettings.getStore().put("1234", "startPassword");
        hint.binding.tvBtnChangePassword.performClick();
        assertEquals("Update", shadowOf(hint).getNextStartedActivity().getStringExtra("inputType"));
    }
}
