package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.appcompat.app.AppCompatActivity;
import app.auth.LoginCallback;
import app.core.AppBase;
import app.dialog.LifecycleFragment;
import app.identity.LogoutConfirmListener;
import app.login2.LoginRefreshTask;
import app.net.ServerHosts;
import app.ui.DialogUtils;
import backend.BackendStandIn;
import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;
import cn.torvorio.library_framework_xg.R;
import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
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
import org.robolectric.shadows.ShadowToast;
import store.SettingsStoreHolder;
import ui.settings.SettingsActionListener;

/** The session against the backend stand-in: logout, deregister, refresh, the network's return. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static final String PHONE = "13812345678";
    private BackendStandIn backend;
    private Mine mine;

    /** A page that follows the login state, as the mine page does. */
    public static class Mine extends LifecycleFragment {
        final List<Boolean> states = new ArrayList<>();

        @Override
        public void onActiveChanged(boolean active) {
            states.add(active);
        }
    }

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.phone = PHONE;
        account.password = "abc12345";
        backend.accounts.put(PHONE, account);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        mine = new Mine();
        activity.getSupportFragmentManager().beginTransaction().add(mine, "mine").commitNow();
    }

    @After
    public void stop() {
        LoginManager.factory.unregister(mine);
        System.clearProperty(ServerHosts.PROPERTY);
        backend.stop();
    }

    /** Waits, running the main looper, until done holds (the requests answer on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static LoginManager manager() {
        return AppBase.userManager;
    }

    /** Logs in through the session as the login screen does; returns "ok" or the refusal. */
    private static String logIn() throws InterruptedException {
        List<String> answer = new ArrayList<>();
        manager().session.requestLogin(1, PHONE, "abc12345", new LoginCallback() {
            @Override
            public void onFailure(int code, String message) {
                answer.add(message);
            }

            @Override
            public void onSuccess(LoginUser user) {
                answer.add("ok");
            }
        });
        await(() -> !answer.isEmpty());
        return answer.get(0);
    }

    private static void network(boolean connected) {
        Context app = AppBase.instance2;
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logoutFromItsDialogClearsTheTokenAndThePageAsksToLogIn() throws Exception {
        logIn();
        DialogUtils.showConfirmDialog(mine.requireActivity(), "退出登录", "确定要退出登录吗？", 0, "取消", "确定", 0, null,
                new LogoutConfirmListener(), 8);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(manager().isLoggedIn());
        assertEquals("", SettingsStoreHolder.getLoginUser().getToken());
        assertEquals(Boolean.FALSE, mine.states.get(mine.states.size() - 1));
    }

    @Test
    public void deregisterDeletesTheAccountAndLogsOutOnlyWhenConfirmed() throws Exception {
        logIn();
        new SettingsActionListener(mine, 1).invoke(false);
        new SettingsActionListener(mine, 1).invoke(true);
        await(() -> !manager().isLoggedIn());
        assertFalse(backend.accounts.containsKey(PHONE));
        assertEquals("账户已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", SettingsStoreHolder.getLoginUser().getPhone());
        assertEquals(1, backend.calls.stream().filter(c -> c.path.equals("/api/app/deregister")).count());
        assertEquals("账号或密码错误", logIn());
    }

    /** Runs the refresh as LoginSyncTask launches it; the callback's (success, user) lands in seen. */
    private List<Object> refresh() throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoginRefreshTask(manager().session, null, (success, user) -> {
                    seen.add(success);
                    seen.add(user);
                    return Unit.INSTANCE;
                }));
        await(() -> !seen.isEmpty());
        return seen;
    }

    @Test
    public void refreshTakesTheNewEndTimeAndARefusedTokenLogsOut() throws Exception {
        logIn();
        backend.accounts.get(PHONE).level = 1;
        backend.accounts.get(PHONE).endTime = "2030-01-01";
        List<Object> seen = refresh();
        assertEquals(Boolean.TRUE, seen.get(0));
        assertEquals("2030-01-01 到期", ((LoginUser) seen.get(1)).getShowUserVipEndTime(AppBase.instance2));
        assertEquals("2030-01-01", SettingsStoreHolder.getLoginUser().getEndTime());

        backend.tokens.clear();
        assertEquals(Boolean.FALSE, refresh().get(0));
        ShadowLooper.idleMainLooper();
        assertFalse(manager().isLoggedIn());
        assertEquals(Boolean.FALSE, mine.states.get(mine.states.size() - 1));
    }

    @Test
    public void theNetworksReturnLogsTheStoredUserIn() throws Exception {
        logIn();
        manager().session.user = null;
        network(false);
        assertFalse(manager().isLoggedIn());
        network(true);
        await(() -> manager().isLoggedIn() && mine.states.get(mine.states.size() - 1));
    }

    @Test
    public void loginReasons() throws Exception {
        ManagerLogin$LoginChangeReason network = ManagerLogin$LoginChangeReason.SYSTEM_NETWORK;
        // Without a stored token every reason fails at once and tells the listeners.
        MyApp.isPrivacyAgreed = false;
        mine.states.clear();
        manager().login(ManagerLogin$LoginChangeReason.SYSTEM_START);
        ShadowLooper.idleMainLooper();
        assertTrue(MyApp.isPrivacyAgreed && backend.calls.isEmpty());
        assertEquals(List.of(false), mine.states);
        // Logged in, the network's return asks nothing; while a login runs no reason does.
        logIn();
        Job login = manager().session.loginJob;
        manager().login(network);
        manager().loggingIn = true;
        manager().session.user = null;
        manager().login(network);
        assertSame(login, manager().session.loginJob);
        // A refreshed token notices nobody; a user login does.
        manager().loggingIn = false;
        mine.states.clear();
        new LoginCallbackWithReason(ManagerLogin$LoginChangeReason.SYSTEM_UPDATE_TOKEN, manager(), true).onSuccess(null);
        new LoginCallbackWithReason(ManagerLogin$LoginChangeReason.USER_LOGIN, manager(), true).onSuccess(null);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), mine.states);
    }
}
