package com.valtedex.hidden.ui.activity.main.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework.manager.ManagerLogin$LoginChangeReason;
import cn.torvorio.library_framework_xg.ui.activity.web_view.AgentWebHolder;
import com.valtedex.hidden.repository.bean.LoginUser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import settings.AppSettings;

/** J15: the VIP page loads with the user's token, follows the login state, and WeChat pay ends unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest {
    private VipFragment vip;
    private ShadowWebView web;

    private static void logIn(String token) {
        AppSettings.getInstance().session.user = new LoginUser(1, "13812345678", "abc12345", token, 1,
                "2027-01-01", null, null, null, null, null, null, null, "yc", null, null, null, null, null);
    }

    @Before
    public void openVipPage() {
        logIn("tok123");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        vip = new VipFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
        WebView webView = ((AgentWebHolder) vip.holder).agentWeb.getWebCreator().getWebView();
        web = shadowOf(webView);
    }

    @Test
    public void pageCarriesTheTokenAndPayWxEndsUnpaidWithoutWeChat() {
        assertTrue(web.getLastLoadedUrl().startsWith("https://vip.example/hide/?token=tok123&t="));

        VipFragment.VipJSInterface page = (VipFragment.VipJSInterface) web.getJavascriptInterface("android");
        page.payWx("{\"appid\":\"wx1\",\"partnerId\":\"p1\",\"prepayId\":\"pp1\",\"packageVal\":\"Sign=WXPay\","
                + "\"nonceStr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("支付失败，微信支付调用失败！", ShadowToast.getTextOfLatestToast());

        page.payWx("");
        ShadowLooper.idleMainLooper();
        assertEquals("支付失败，参数为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginChangeReloadsAndBackWalksThePageHistory() {
        logIn("tok456");
        AppSettings.loginRepository().notifyChange(ManagerLogin$LoginChangeReason.USER_LOGIN);
        ShadowLooper.idleMainLooper();
        assertTrue(web.getLastLoadedUrl().startsWith("https://vip.example/hide/?token=tok456&t="));

        assertFalse(vip.handleBackPressed());
        web.pushEntryToHistory("https://vip.example/hide/");
        web.pushEntryToHistory("https://vip.example/hide/order");
        assertTrue(vip.handleBackPressed());
        assertEquals(1, web.getGoBackInvocations());
    }
}
