package ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import cn.torvorio.library_framework_xg.ui.activity.about.AboutActivity;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import com.google.gson.Gson;
import com.valtedex.hidden.R;
import com.valtedex.hidden.repository.bean.LoginUser;
import com.valtedex.hidden.ui.activity.feedback.FeedbackActivity;
import com.valtedex.hidden.ui.activity.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import settings.AppSettings;

/** J6: the mine page shows the account or a login prompt, and each of its rows starts its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void minePageShowsTheAccountAndItsRowsStartTheirScreens() {
        MainActivity main = com.valtedex.hidden.ui.activity.main.MainActivityTest.start();
        main.binding.tvBtnMine.performClick();
        ShadowLooper.idleMainLooper();
        View page = main.fragments.get(2).requireView();
        assertEquals("未登录，点击登录", ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_btn_logout).getVisibility());
        page.findViewById(R.id.tv_account).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        AppSettings.loginRepository().session.user = new Gson().fromJson(
                "{\"phone\":\"13812345678\",\"token\":\"t\",\"level\":1,\"endTime\":\"2030-01-01\"}", LoginUser.class);
        AppSettings.loginRepository().notifyChange(null);
        ShadowLooper.idleMainLooper();
        assertEquals("138****678", ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("2030-01-01 到期", ((TextView) page.findViewById(R.id.tv_vip_end_time)).getText().toString());

        page.findViewById(R.id.tv_btn_password).performClick();
        assertEquals("UPDATE", next().getStringExtra("type"));
        page.findViewById(R.id.tv_btn_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        page.findViewById(R.id.tv_btn_about).performClick();
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
        page.findViewById(R.id.tv_btn_deregister).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.findViewById(R.id.tv_btn_vip).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.binding.vpNoScroll.getCurrentItem());

        page.findViewById(R.id.tv_btn_logout).performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        logout.findViewById(cn.torvorio.library_framework_xg.R.id.dialog_message_confirm_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppSettings.loginRepository().isLoggedIn());
        assertEquals("未登录，点击登录", ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
