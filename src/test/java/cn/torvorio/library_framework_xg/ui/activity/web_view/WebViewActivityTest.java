/*
 * Opens WebViewActivity from intents and drives its JavaScript bridge, the object registered as
 * AppBasicJSInterface, the way page scripts would. Helpers reach the WebView through the
 * activity's fragment holder and read what it loaded, the headers, reloads and back steps from its
 * Robolectric shadow. Bridge calls that change the screen take effect only after the main looper
 * is idled, so those tests idle it before asserting. Intents the page starts are read one at a
 * time with nextStarted, and null means nothing more was started.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.identity.OaidProvider;
import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** J20: a page opens in WebViewActivity with its title and headers, and its bridge acts on the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity activity) {
        // The cast fails if the fragment's holder is not an AgentWebHolder, so these tests depend
        // on that holder.
        return ((AgentWebHolder) activity.webViewFragment.holder).agentWeb.getWebCreator().getWebView();
    }

    private static WebViewFragment.AppBasicJSInterface bridge(WebViewActivity activity) {
        // The object returned here is the one page JavaScript reaches by that name, so calling it
        // stands for a script call.
        return (WebViewFragment.AppBasicJSInterface) shadowOf(webView(activity)).getJavascriptInterface("AppBasicJSInterface");
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privacyLinkOfTheLoginScreenOpensThePageAndFinishPageTrueReturnsOk() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tvPrivacyPolicy.performClick();
        Intent intent = nextStarted(login);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = open(intent);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.headerLayoutTitleTv)).getText().toString());
        assertEquals(View.VISIBLE, page.binding.pageHeaderContainer.getVisibility());
        // The privacy link must load the fixed privacy path on the app's page host, with the
        // header visible.
        assertEquals("http://app.example/hide/pages/privacypolicy/privacypolicy", shadowOf(webView(page)).getLastLoadedUrl());

        // Only the string "true" finishes the page with RESULT_OK.
        bridge(page).finishPage("true");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void headersGoWithTheRequestAndTheTitleBarHidesWhenAsked() {
        // Opened with the title bar off, an empty title and a token header; the header must go
        // along with the URL load.
        OaidProvider.openWebView(RuntimeEnvironment.getApplication(), "http://site.example/a", false, "",
                Collections.singletonMap("token", "t1"));
        WebViewActivity page = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("t1", shadowOf(webView(page)).getLastAdditionalHttpHeaders().get("token"));
        assertEquals(View.GONE, page.binding.pageHeaderContainer.getVisibility());

        // No url: the code's own toast, and the screen closes.
        WebViewActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));
        assertTrue(empty.isFinishing());
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finishPageCountsOnlyTrueAsSuccessAndIgnoresEmpty() {
        WebViewActivity page = open(pageIntent());
        // An empty string is ignored, while any other value such as "yes" closes the page with
        // RESULT_CANCELED.
        bridge(page).finishPage("");
        assertFalse(page.isFinishing());
        bridge(page).finishPage("yes");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    @Test
    public void titleBarAndPullToRefreshFollowThePageAndRefreshReloads() throws Exception {
        WebViewActivity page = open(pageIntent());
        SwipeRefreshLayout srl = page.binding.webviewSrl;
        // Pull-to-refresh starts disabled until the page enables it.
        assertFalse(srl.isEnabled());
        bridge(page).showNativeTitleBar("false");
        // "TRUE" counts as true, so the check is case-insensitive.
        bridge(page).enablePullToRefresh("TRUE");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.binding.pageHeaderContainer.getVisibility());
        assertTrue(srl.isEnabled());

        // SwipeRefreshLayout gives no getter for its listener, so reflection fetches it to fire a
        // refresh the way a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
        // One refresh must reload once and clear the spinner.
        assertFalse(srl.isRefreshing());

        // null leaves the header as it was (still GONE), and "1" is not true, so pull-to-refresh
        // is turned off.
        bridge(page).showNativeTitleBar(null);
        bridge(page).enablePullToRefresh("1");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.binding.pageHeaderContainer.getVisibility());
        assertFalse(srl.isEnabled());
    }

    @Test
    public void openPageNewStartsAnotherPageWithOrWithoutItsTitleBar() {
        WebViewActivity page = open(pageIntent());
        bridge(page).openPageNew("http://site.example/b");
        ShadowLooper.idleMainLooper();
        Intent withBar = nextStarted(page);
        assertEquals("http://site.example/b", withBar.getStringExtra("url"));
        // openPageNew starts the new page with its title bar shown.
        assertTrue(withBar.getBooleanExtra("isShowTitleBar", false));
        bridge(page).openPageNewWithoutTitleBar("http://site.example/c");
        // An empty URL starts nothing, which the final assertNull proves.
        bridge(page).openPageNew("");
        ShadowLooper.idleMainLooper();
        Intent withoutBar = nextStarted(page);
        assertEquals("http://site.example/c", withoutBar.getStringExtra("url"));
        assertFalse(withoutBar.getBooleanExtra("isShowTitleBar", true));
        assertNull(nextStarted(page));
    }

    @Test
    public void makeCallDialsAndShowToastShowsOnlyText() {
        WebViewActivity page = open(pageIntent());
        // A bare number gets a "tel:" prefix; a value already starting "TEL:" is passed on
        // unchanged, so the prefix test ignores case.
        bridge(page).makeCall("10086");
        Intent dial = nextStarted(page);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        bridge(page).makeCall("TEL:10086");
        assertEquals("TEL:10086", nextStarted(page).getDataString());
        bridge(page).makeCall("");
        assertEquals("打开电话服务失败", ShadowToast.getTextOfLatestToast());

        bridge(page).showToast("已保存");
        ShadowLooper.idleMainLooper();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        bridge(page).showToast("");
        ShadowLooper.idleMainLooper();
        // The count of 2 is the call-failure toast and the saved toast, so an empty message shows
        // no toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backGoesThroughThePageHistoryThenCloses() {
        WebViewActivity page = open(pageIntent());
        ShadowWebView web = shadowOf(webView(page));
        // Two history entries let the first back key go back in the page (returning true and
        // keeping the screen open); once the page can go back no further, back closes the screen.
        web.pushEntryToHistory("http://site.example/a");
        web.pushEntryToHistory("http://site.example/b");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    private static Intent pageIntent() {
        // Only a URL is given, so the title bar and the other options keep their defaults.
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://site.example/a");
    }
}
