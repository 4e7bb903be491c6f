/*
 * Drives the about screen and the startup update check through Robolectric against a
 * BackendStandIn, whose base URL reaches the app through the ServerHosts system property. Each
 * test acts on real views by clicking and setting text, then polls with await, which idles the
 * main looper between sleeps so answers from other threads can reach the UI.
 * UpdateChecker.pendingUpdate is static and is cleared before and after every test, so an update
 * left pending by one test cannot leak into the next. main is static too, because the static
 * startCheck sets it and later steps read from it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import app.dialog2.UpdateDialog;
import app.net.ServerHosts;
import com.valtedex.hidden.ui.activity.main.MainActivity;
import backend.BackendStandIn;
import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.bean.AppCheckUpdateDTO;
import cn.torvorio.library_framework_xg.ui.activity.about.AboutActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;
import java.io.File;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;

/** The about screen (J19) and the update check with its download (J21), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private BackendStandIn backend;
    /**
     * Holds the MainActivity most recently built by startCheck; tests read the activities it
     * started and its notification channels from here.
     */
    private static MainActivity main;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        // The property is set from baseUrl() after start, so the app always talks to whatever
        // address this run's backend reports.
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        // Starting with no pending update means any update the dialog shows comes from this test's
        // own check.
        UpdateChecker.pendingUpdate = null;
    }

    @After
    public void stopBackend() {
        System.clearProperty(ServerHosts.PROPERTY);
        UpdateChecker.pendingUpdate = null;
        backend.stop();
    }

    /**
     * Checks once before looping, so a condition that already holds costs no sleep. Otherwise it
     * runs up to 500 rounds of 20 ms (about 10 s of waiting) and then fails through assertTrue.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 500 && !ok; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private static AboutActivity about() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** MainActivity's start, its privacy notice accepted before: the check shows its dialog. */
    private static UpdateDialog startCheck() throws InterruptedException {
        // Storing 1 as the accepted privacy version lets MainActivity skip its privacy notice, so
        // the next dialog it shows is the update dialog.
        AppSettings.getStore().put(1L, "LastPrivacyVersion");
        // The wait below compares against this dialog, so a new dialog is detected even when an
        // earlier startCheck in the same test already showed one.
        Dialog before = ShadowDialog.getLatestDialog();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content is an UpdateDialog view, found as the parent of the
        // update_root_container view; its binding and versionInfo are what the tests drive.
        return (UpdateDialog) dialog.findViewById(R.id.update_root_container).getParent();
    }

    @Test
    public void aboutScreenShowsVersionLinksAndCheckAnswers() throws Exception {
        AboutActivity activity = about();
        // The version text must equal "1.0.0", the same name the update-type test treats as
        // current for version code 1.
        assertEquals("1.0.0", activity.binding.appVersionTv.getText().toString());
        activity.binding.tvPrivacyPolicy.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/privacypolicy/privacypolicy"));

        // With the backend stopped the check fails at the network and must show its failure toast.
        // startBackend() then starts a fresh backend, rewrites the property and clears
        // pendingUpdate, so the second click reaches the new address.
        backend.stop();
        activity.binding.checkUpdateBtn.performClick();
        await(() -> "检查更新失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        startBackend();
        // versionCode 1 makes the server report the installed version, so the answer is the
        // up-to-date toast rather than a dialog.
        backend.versionCode = 1;
        activity.binding.checkUpdateBtn.performClick();
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startCheckOffersUpdateAndConfirmDownloadsAndInstalls() throws Exception {
        // By default the backend offers 1.1.0 as an optional update, so cancel closes the dialog
        // and leaves nothing pending.
        UpdateDialog optional = startCheck();
        assertTrue(optional.binding.updateContentTv.getText().toString().contains("1.1.0"));
        optional.binding.updateCancelTv.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(UpdateChecker.pendingUpdate);

        // forced = 1 makes the next check a forced update: cancel leaves the dialog showing, and
        // it cannot be cancelled from outside.
        backend.forced = 1;
        UpdateDialog forced = startCheck();
        MainActivity activity = main;
        Dialog shown = ShadowDialog.getLatestDialog();
        forced.binding.updateCancelTv.performClick();
        assertTrue(shown.isShowing());
        assertFalse(shadowOf(shown).isCancelable());

        forced.binding.updateConfirmTv.performClick();
        // A one-element array lets the polling lambda keep the intent it found, because a captured
        // local must be effectively final.
        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(forced.versionInfo.localPath);
        assertTrue(apk.length() > 0);
        // The file must be exactly as long as the Content-Length of a fresh request to the same
        // URL, which proves the download finished and was not only started.
        assertEquals(new URL(forced.versionInfo.url).openConnection().getContentLengthLong(), apk.length());
        assertEquals("下载完成，点击安装", forced.binding.updateDownloadingTitleTv.getText().toString());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download must have registered its notification channel, looked up by the id "更新",
        // before or while it ran.
        assertNotNull(notifications.getNotificationChannel("更新"));
    }

    @Test
    public void failedDownloadSaysSoAndCloses() throws Exception {
        UpdateDialog dialog = startCheck();
        // The backend is stopped after the dialog appears, so only the download fails and not the
        // check.
        backend.stop();
        dialog.binding.updateConfirmTv.performClick();
        TextView title = dialog.binding.updateDownloadingTitleTv;
        await(() -> "下载失败，请稍后再试".equals(title.getText().toString()));
        // Runs three seconds of main-looper time, within which the dialog must close itself after
        // showing the failure; no install screen may be started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void updateTypeIsNoneOptionalOrForced() {
        // Four cases of the DTO: a first argument of 1 with version code 1 gives 0 (no update);
        // with code 2, a first argument of 0 gives 1 (optional) and 1 gives 2 (forced); a first
        // argument of 2 gives 1, so only the value 1 forces.
        assertEquals(0, new AppCheckUpdateDTO(1, "", "u", "1.0.0", 1).getUpdateType());
        assertEquals(1, new AppCheckUpdateDTO(0, "", "u", "1.1.0", 2).getUpdateType());
        assertEquals(2, new AppCheckUpdateDTO(1, "", "u", "1.1.0", 2).getUpdateType());
        assertEquals(1, new AppCheckUpdateDTO(2, "", "u", "1.1.0", 2).getUpdateType());
    }
}
