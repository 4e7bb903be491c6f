/*
 * Starts MainActivity through the launcher entry as Android would and checks the home page, the
 * privacy notice and the bottom buttons. start() is shared: it resolves the MAIN/LAUNCHER intent,
 * asserts it lands on the alias, and idles the looper so the notice posted at start is showing.
 * Notice acceptance persists as LastPrivacyVersion in AppSettings and decides whether later starts
 * show it. The VIP button depends on the login session user, which one test sets directly.
 */
package com.valtedex.hidden.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;
import com.google.gson.Gson;
import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import settings.AppSettings;
import ui.home.HomeFragment;

/** J1 and J4: the start through the launcher alias, the privacy notice and the bottom buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Public so other tests can start the app the same way; the alias assertion fails fast if the
     * manifest's launcher entry moves.
     */
    public static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
        assertEquals("com.valtedex.hidden.MainAlias", info.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher.setClassName(info.packageName, info.name)).setup().get();
        // Runs posted work, including showing the privacy notice.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void launcherAliasOpensTheHomePageUnderMyApp() {
        MainActivity main = start();
        assertTrue(main.getApplication() instanceof MyApp);
        assertEquals(0, main.binding.vpNoScroll.getCurrentItem());
        // Page 0 is HomeFragment and must be resumed, not only created.
        assertTrue(main.fragments.get(0) instanceof HomeFragment && main.fragments.get(0).isResumed());
        assertTrue(main.binding.tvBtnIndex.isSelected() && !main.binding.tvBtnMine.isSelected());
    }

    @Test
    public void privacyNoticeUntilAcceptedAndItsLinks() {
        start();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // tvConfirm2 opens the user agreement and tvConfirm the privacy policy, both in
        // WebViewActivity, with the notice left open.
        notice.findViewById(R.id.tvConfirm2).performClick();
        assertEquals("http://site.example/app/pages/useragreement/useragreement", nextStarted(WebViewActivity.class).getStringExtra("url"));
        notice.findViewById(R.id.tvConfirm).performClick();
        assertEquals("隐私政策", nextStarted(WebViewActivity.class).getStringExtra("title"));
        // tvCancel closes the notice and stores version 1, read with 0 as the default when absent.
        notice.findViewById(R.id.tvCancel).performClick();
        assertFalse(notice.isShowing());
        assertEquals(1L, AppSettings.getStore().store.get(0L, "LastPrivacyVersion"));

        // Clears recorded dialogs so a second start with the stored version must show none.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingThePrivacyNoticeClosesAndStoresNothing() {
        MainActivity main = start();
        // titleCancel closes the app and leaves the stored version at its default of 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.titleCancel).performClick();
        assertTrue(main.isFinishing());
        assertEquals(0L, AppSettings.getStore().store.get(0L, "LastPrivacyVersion"));
    }

    @Test
    public void bottomButtonsSwitchPagesAndVipNeedsALogin() {
        MainActivity main = start();
        main.binding.tvBtnMine.performClick();
        ShadowLooper.idleMainLooper();
        // The mine button selects page 2.
        assertEquals(2, main.binding.vpNoScroll.getCurrentItem());
        assertTrue(main.binding.tvBtnMine.isSelected() && !main.binding.tvBtnIndex.isSelected());

        main.binding.tvBtnVip.performClick();
        // Without a logged-in user, VIP starts LoginActivity for result 5555 with canBack set and
        // leaves the page at 2.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5555, login.requestCode);
        assertTrue(login.intent.getBooleanExtra("canBack", false));
        assertEquals(2, main.binding.vpNoScroll.getCurrentItem());

        // A session user is set directly, then the login's OK result switches to the VIP page 1.
        AppSettings.loginRepository().session.user = new Gson().fromJson(
                "{\"phone\":\"13812345678\",\"token\":\"t\",\"level\":0,\"endTime\":\"\"}", LoginUser.class);
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.binding.vpNoScroll.getCurrentItem());
        assertTrue(main.binding.tvBtnVip.isSelected());
        main.binding.tvBtnIndex.performClick();
        assertEquals(0, main.binding.vpNoScroll.getCurrentItem());
    }

    private static Intent nextStarted(Class<?> screen) {
        // Reads from the application's record of started activities, where the notice's link
        // clicks are recorded.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
