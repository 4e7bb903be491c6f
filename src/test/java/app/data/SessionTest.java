/*
 * Drives the mine page of MainActivity under Robolectric against a BackendStandIn on a free port.
 * The app reaches that backend through the ServerHosts system property. Each test logs in through
 * the login manager's session, then acts through page clicks, dialogs, pause and resume, or a
 * connectivity broadcast. It reads the outcome from the page's text views and the stored login
 * user. Requests answer on other threads, so checks poll the page while idling the main looper,
 * and the backend's account and token maps are edited directly to steer its answers.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.core.AppBase;
import app.net.ServerHosts;
import backend.BackendStandIn;
import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;
import com.valtedex.hidden.R;
import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.ui.activity.main.MainActivity;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import store.SettingsStoreHolder;

/** J22 on the mine page against the backend stand-in: logout, deregister, refresh, the network's return. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * SHOWN is how the page displays PHONE once logged in, and PROMPT is the page's logged-out
     * text.
     */
    private static final String PHONE = "13812345678", SHOWN = "138****678", PROMPT = "未登录，点击登录";
    private BackendStandIn backend;
    private ActivityController<MainActivity> main;
    private View page;

    @Before
    public void openTheMinePage() throws Exception {
        // Port 0 lets the server take any free port; the property is set before the activity is
        // built, so the app's first requests already go to this backend.
        backend = BackendStandIn.start(0);
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        backend.versionCode = 1; // the installed version: the start offers no update
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.phone = PHONE;
        account.password = "abc12345";
        backend.accounts.put(PHONE, account);
        // setup takes the activity through create, start and resume; the click then switches to
        // the mine page, whose fragment is at index 2 in fragments.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.tvBtnMine.performClick();
        ShadowLooper.idleMainLooper();
        page = main.get().fragments.get(2).requireView();
    }

    @After
    public void stop() {
        // The activity is torn down before the property is cleared and the backend stops, so its
        // last requests still find a server.
        main.pause().stop().destroy();
        System.clearProperty(ServerHosts.PROPERTY);
        backend.stop();
    }

    private String shown(int id) {
        // Idling first lets posted UI updates land before the text is read.
        ShadowLooper.idleMainLooper();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Waits, running the main looper, until the page shows text (the requests answer on other threads). */
    private void await(String text, int id) throws InterruptedException {
        // Polls up to 500 times with a 20 ms sleep, about ten seconds, after which the final
        // assertEquals reports the last text seen.
        for (int i = 0; i < 500 && !shown(id).equals(text); i++) {
            Thread.sleep(20);
        }
        assertEquals(text, shown(id));
    }

    private static LoginManager manager() {
        return AppBase.userManager;
    }

    /** Logs in as the login screen does. */
    private void logIn() throws InterruptedException {
        manager().session.requestLogin(1, PHONE, "abc12345", new LoginCallbackWrapper(null, manager(), false));
        // The login's completion is seen only through the page showing the masked phone.
        await(SHOWN, R.id.tv_account);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logoutFromThePageClearsTheTokenAndThePageAsksToLogIn() throws Exception {
        logIn();
        page.findViewById(R.id.tv_btn_logout).performClick();
        // The logout button opens a confirm dialog, and the logout happens only when it is
        // confirmed.
        click(ShadowDialog.getLatestDialog(), R.id.dialog_message_confirm_tv);
        assertEquals(PROMPT, shown(R.id.tv_account));
        assertEquals("", SettingsStoreHolder.getLoginUser().getToken());
    }

    @Test
    public void deregisterDeletesTheAccountOnlyWhenConfirmWasTyped() throws Exception {
        logIn();
        page.findViewById(R.id.tv_btn_deregister).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_message_confirm_tv);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_editText)).setText("确认");
        click(input, R.id.tv_confirm);
        // The first word typed is not the one deregistration accepts, so after the pause the page
        // still shows the user and the backend still has the account.
        Thread.sleep(300);
        assertEquals(SHOWN, shown(R.id.tv_account));
        assertTrue(backend.accounts.containsKey(PHONE));
        ((EditText) input.findViewById(R.id.et_editText)).setText("确定");
        click(input, R.id.tv_confirm);
        // The second word is accepted: the backend drops the account, the page shows the prompt,
        // and the stored phone is cleared.
        await(PROMPT, R.id.tv_account);
        assertFalse(backend.accounts.containsKey(PHONE));
        assertEquals("", SettingsStoreHolder.getLoginUser().getPhone());
    }

    @Test
    public void resumeShowsTheNewEndTimeAndARefusedTokenLogsOut() throws Exception {
        logIn();
        backend.accounts.get(PHONE).level = 1;
        backend.accounts.get(PHONE).endTime = "2030-01-01";
        // After the backend account is changed directly, cycling pause and resume makes the page
        // show the new end time.
        main.pause().resume();
        await("2030-01-01 到期", R.id.tv_vip_end_time);

        // With no tokens left on the backend, the check on the next resume refuses the stored
        // token and the page returns to the prompt.
        backend.tokens.clear();
        main.pause().resume();
        await(PROMPT, R.id.tv_account);
    }

    @Test
    public void noAnswerKeepsTheTokenAndTheNetworksReturnLogsTheStoredUserIn() throws Exception {
        logIn();
        String token = SettingsStoreHolder.getLoginUser().getToken();
        // Starting and at once stopping a second server gives an address where nothing answers.
        BackendStandIn stopped = BackendStandIn.start(0);
        stopped.stop();
        System.setProperty(ServerHosts.PROPERTY, stopped.baseUrl());
        Job login = manager().session.loginJob;
        main.pause().resume();
        // Loops until a new loginJob has replaced the one captured before resume and has
        // completed, or until the 500 tries run out.
        for (int i = 0; i < 500 && (manager().session.loginJob == login || !manager().session.loginJob.isCompleted()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(SHOWN, shown(R.id.tv_account));
        // An unanswered request leaves the stored token as it was.
        assertEquals(token, SettingsStoreHolder.getLoginUser().getToken());
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        // Clearing the in-memory user and notifying makes the page show the prompt while the
        // stored user keeps its token.
        manager().session.user = null;
        manager().notifyChange(null);
        await(PROMPT, R.id.tv_account);
        Context app = AppBase.instance2;
        // Robolectric's connectivity shadow now reports a connected Wi-Fi network, and the
        // broadcast that follows leads the app to log the stored user back in.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(SHOWN, R.id.tv_account);
    }

    @Test
    public void loginReasons() throws Exception {
        ManagerLogin$LoginChangeReason network = ManagerLogin$LoginChangeReason.SYSTEM_NETWORK;
        // Without a stored token every reason fails at once and asks nothing.
        MyApp.loginAnswered = false;
        manager().login(ManagerLogin$LoginChangeReason.SYSTEM_START);
        // loginAnswered was reset just before, so a true value shows the login answered, and the
        // call list shows it did so without reaching the backend's login path.
        assertTrue(MyApp.loginAnswered && backend.calls.stream().noneMatch(c -> c.path.equals("/api/app/login")));
        // Logged in, the network's return asks nothing; while a login runs no reason does.
        logIn();
        Job login = manager().session.loginJob;
        manager().login(network);
        manager().loggingIn = true;
        manager().session.user = null;
        manager().login(network);
        // With loggingIn set and the user cleared, the call still starts no new job, so loginJob
        // stays the same object.
        assertSame(login, manager().session.loginJob);
        // A refreshed token tells the pages nothing; a user login does.
        manager().loggingIn = false;
        new LoginCallbackWithReason(ManagerLogin$LoginChangeReason.SYSTEM_UPDATE_TOKEN, manager(), true).onSuccess(null);
        // After the token-refresh success the page still shows the phone although the user is
        // null, so the pages were not told.
        assertEquals(SHOWN, shown(R.id.tv_account));
        new LoginCallbackWithReason(ManagerLogin$LoginChangeReason.USER_LOGIN, manager(), true).onSuccess(null);
        // The user-login success does redraw the page, which with no user in memory now shows the
        // prompt.
        assertEquals(PROMPT, shown(R.id.tv_account));
    }
}
