/*
 * Drives the login, register and password screens through Robolectric against a BackendStandIn
 * whose base URL reaches the app through the ServerHosts property. Tests seed accounts into
 * backend.accounts, then read back what the backend recorded, such as picture codes, SMS codes,
 * tokens and calls, to type the right codes and check the results. Requests answer on other
 * threads, so every step that waits on the network goes through await. Checks that refuse input
 * before any request, such as a bad phone format or a weak password, are asserted right after the
 * click without waiting.
 */
package cn.torvorio.library_framework_xg.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import app.core.AppBase;
import app.login.LoginStepAction;
import app.net.ServerHosts;
import backend.BackendStandIn;
import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.databinding.ActivityLoginSubRegisterBinding;
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity;
import com.valtedex.hidden.repository.bean.LoginUser;
import java.util.concurrent.CancellationException;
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
import store.SettingsStoreHolder;

/** Login, register and the password screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * An 11-digit number starting with 1 passes the format check; the same digits starting with 2
     * are refused in the bad-input test.
     */
    private static final String PHONE = "13812345678";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
    }

    @After
    public void stopBackend() {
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

    /**
     * Puts an account straight into the backend's map, keyed by phone, so login and reset have a
     * user without going through registration.
     */
    private void account(String phone, String password) {
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.phone = phone;
        account.password = password;
        backend.accounts.put(phone, account);
    }

    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void logIn(LoginActivity activity, String phone, String password) {
        activity.binding.bodyLogin.loginPhoneEt.setText(phone);
        activity.binding.bodyLogin.loginPwdEt.setText(password);
        activity.binding.bodyLogin.loginBtn.performClick();
    }

    /** Types the phone, waits for its graphical code, and asks for the SMS code. */
    private void requestSms(ActivityLoginSubRegisterBinding form, String phone) throws InterruptedException {
        form.registerPhoneNumEt.setText(phone);
        // Waits for both the shown image and the backend's record of the code, because the code
        // typed next is read from backend.pictureCodes.
        await(() -> form.registerGraphicalVerifyIv.getDrawable() != null && backend.pictureCodes.containsKey(phone));
        form.registerGraphicalVerifyEt.setText(backend.pictureCodes.get(phone));
        form.registerSmsRequestBtn.performClick();
        // A disabled button shows the countdown has begun, which happens only after the SMS
        // request succeeded.
        await(() -> backend.smsCodes.containsKey(phone) && !form.registerSmsRequestBtn.isEnabled());
    }

    @Test
    public void logInAfterTheAgreementDialogClosesWithOkAndStoresTheUser() throws Exception {
        account(PHONE, "abc12345");
        LoginActivity activity = open();
        // The phone is typed with spaces; the stored user's phone below has none, so login strips
        // them before sending.
        logIn(activity, "138 1234 5678", "abc12345");
        // The agreement box is left unchecked, so login first shows a dialog, and clicking its
        // tvCancel view lets the login go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LoginUser stored = SettingsStoreHolder.getLoginUser();
        assertEquals(PHONE, stored.getPhone());
        // One token must be the same in the stored user, the in-memory session and the backend's
        // token table.
        assertEquals(stored.getToken(), AppBase.userManager.session.user.getToken());
        assertTrue(backend.tokens.containsKey(stored.getToken()));
        // The state is broadcast: a login screen opened now closes itself.
        assertTrue(open().isFinishing());
    }

    @Test
    public void registerWithAFreshPhoneThenGoesToTheLoginTab() throws Exception {
        LoginActivity activity = open();
        // Tab 1 is register; selecting it must swap which body is visible.
        activity.binding.tabLayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.binding.bodyRegister.getRoot().getVisibility());
        assertEquals(View.GONE, activity.binding.bodyLogin.getRoot().getVisibility());
        ActivityLoginSubRegisterBinding form = activity.binding.bodyRegister;
        requestSms(form, PHONE);
        // The countdown text reaching 59 shows at least one tick has run on the main looper.
        await(() -> "59".contentEquals(form.registerSmsRequestBtn.getText()));
        form.registerSmsEt.setText(backend.smsCodes.get(PHONE));
        form.registerPwdEt.setText("abc12345");
        form.registerPwdVisibilityIv.performClick();
        // Tapping the eye icon swaps the password field's transformation, so the text is shown.
        assertFalse(form.registerPwdEt.getTransformationMethod() instanceof PasswordTransformationMethod);
        activity.binding.cbAgreeAll.setChecked(true);
        form.registerBtn.performClick();
        // After a successful register the screen returns to tab 0 with the phone filled in;
        // waiting for both covers the request and the UI switch.
        await(() -> backend.accounts.containsKey(PHONE) && activity.binding.tabLayout.getSelectedTabPosition() == 0);
        assertEquals("abc12345", backend.accounts.get(PHONE).password);
        assertEquals(View.VISIBLE, activity.binding.bodyLogin.getRoot().getVisibility());
        assertEquals(PHONE, activity.binding.bodyLogin.loginPhoneEt.getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        account(PHONE, "abc12345");
        open().binding.bodyLogin.loginForgetPwdBtn.performClick();
        // The reset screen is started from AppBase.instance2, not the login activity, so the
        // intent is recorded there.
        Intent intent = shadowOf(AppBase.instance2).getNextStartedActivity();
        assertEquals("FORGET", intent.getStringExtra("type"));
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        screen.binding.etPhoneNumber.setText(PHONE);
        await(() -> screen.binding.ivGarphicalVerifyCode.getDrawable() != null && backend.pictureCodes.containsKey(PHONE));
        screen.binding.etGarphicalVerifyCode.setText(backend.pictureCodes.get(PHONE));
        screen.binding.btnSmsCode.performClick();
        await(() -> backend.smsCodes.containsKey(PHONE) && !screen.binding.btnSmsCode.isEnabled());
        screen.binding.etSmsCode.setText(backend.smsCodes.get(PHONE));
        screen.binding.etPassword.setText("xyz98765");
        screen.binding.btnOk.performClick();
        await(screen::isFinishing);
        assertEquals("xyz98765", backend.accounts.get(PHONE).password);

        LoginActivity activity = open();
        // Checking the agreement here means no agreement dialog comes up, unlike the first test.
        activity.binding.cbAgreeAll.setChecked(true);
        logIn(activity, PHONE, "xyz98765");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Reusing the intent with type UPDATE must give the change-password title instead of the
        // forgot-password flow.
        intent.putExtra("type", "UPDATE");
        Activity change = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void badInputAndAWrongPasswordAreRefusedWithTheirMessages() throws Exception {
        account(PHONE, "abc12345");
        LoginActivity activity = open();
        activity.binding.cbAgreeAll.setChecked(true);
        logIn(activity, "23812345678", "abc12345");
        // The bad format is refused locally, so the toast is there at once without await.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        logIn(activity, PHONE, "abc99999");
        // A wrong password does reach the backend, so the refusal toast only comes after the
        // answer.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ActivityLoginSubRegisterBinding form = activity.binding.bodyRegister;
        form.registerPhoneNumEt.setText(PHONE);
        form.registerGraphicalVerifyEt.setText("1234");
        form.registerSmsEt.setText("123456");
        // Seven characters, digits only and letters only each fail the 8-16 mixed rule with the
        // same toast.
        for (String tooWeak : new String[] {"abc1234", "12345678", "abcdefgh"}) {
            form.registerPwdEt.setText(tooWeak);
            form.registerBtn.performClick();
            assertEquals("请输入8-16位数字字母组合新密码", ShadowToast.getTextOfLatestToast());
        }
        form.registerPwdEt.setText("abc12345");
        activity.binding.cbAgreeAll.setChecked(false);
        form.registerBtn.performClick();
        assertEquals("您需要阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // backend.calls records every request path, so none of the refused attempts may have
        // reached register.
        assertFalse(backend.calls.stream().anyMatch(call -> call.path.endsWith("register")));
    }

    @Test
    public void smsCountdownStartsAgainAfterItEnded() throws Exception {
        LoginActivity activity = open();
        TextView button = activity.binding.bodyRegister.registerSmsRequestBtn;
        LoginStepAction smsSent = new LoginStepAction(activity, 2);
        // Invoking the step action with TRUE starts the countdown as a sent SMS would, without any
        // network call.
        smsSent.invoke(Boolean.TRUE);
        assertFalse(button.isEnabled());
        await(() -> "59".contentEquals(button.getText()));
        // The first countdown runs out.
        activity.viewModel.job.cancel((CancellationException) null);
        activity.viewModel.countdown.setValue(0);
        await(button::isEnabled);
        assertEquals("获取验证码", button.getText().toString());

        // A second start after the first one ended must disable the button and tick again, so a
        // finished countdown does not block a new one.
        smsSent.invoke(Boolean.TRUE);
        assertFalse(button.isEnabled());
        await(() -> "59".contentEquals(button.getText()));
    }
}
