/*
 * Shows a membership web page in a web view fragment and lets the page start a WeChat payment.
 * buildUrl puts the logged-in user's token and the current time into the query string, and the
 * page loads when the view is created, on refresh and on each login state change. onViewCreated
 * creates the WeChat API object and registers a JavaScript bridge named "android" before the first
 * load. The page can then call payWx, which parses the payment JSON on the main thread and sends
 * it through that API, while back presses step through the page history before leaving the
 * fragment.
 */
package com.valtedex.hidden.ui.activity.main.vip;

import app.dialog.ToastFragment;
import app.login2.LoginSession;

import settings.AppSettings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import cn.torvorio.library_framework_xg.ui.activity.web_view.AgentWebHolder;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewFragment;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebHolder;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class VipFragment extends WebViewFragment {
    /**
     * Set in onViewCreated; the payment step checks it for null, so a payment only goes through
     * after the view was created.
     */
    public IWXAPI wxApi;

    /**
     * Falls back to an empty token when there is no session, no user or no token, and the t value
     * is the current time in milliseconds; for example token abc at time 1000 ends the URL with
     * "token=abc&t=1000".
     */
    public static String buildUrl() {
        StringBuilder builder = new StringBuilder("https://vip.example/hide/?token=");
        MyApp app = MyApp.instance;
        LoginSession loginManager = AppSettings.getInstance().session;
        String token = "";
        if (loginManager != null) {
            LoginUser loginUser = loginManager.user;
            if (loginUser != null) {
                String userToken = loginUser.getToken();
                if (userToken != null) {
                    token = userToken;
                }
            }
        }
        return builder.append(token).append("&t=").append(System.currentTimeMillis()).toString();
    }

    @Override
    public final void refresh() {
        // Any exception from building or loading the URL is caught and dropped, so a refresh never
        // passes an error to its caller.
        try {
            WebViewFragment.loadUrl(this, buildUrl(), null);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onLoginStateChanged(boolean loggedIn) {
        // Reloads on every change, whether the user logged in or out, because loggedIn is not
        // checked.
        try {
            WebViewFragment.loadUrl(this, buildUrl(), null);
        } catch (Exception e) {
        }
    }

    // Goes back inside the web page while it has history
    // MainActivity asks it on back
    @Override
    public final boolean handleBackPressed() {
        // Returns true only when a web view exists and can go back, after asking AgentWeb to step
        // back; false tells the caller to handle the press itself. The holder is cast to
        // AgentWebHolder, so it must be that type.
        WebHolder webViewHolder = holder;
        if (webViewHolder != null) {
            AgentWeb agentWeb = ((AgentWebHolder) webViewHolder).agentWeb;
            if (agentWeb != null) {
                WebCreator webCreator = agentWeb.getWebCreator();
                if (webCreator != null) {
                    WebView webView = webCreator.getWebView();
                    if (webView != null && webView.canGoBack()) {
                        WebHolder webViewHolder2 = holder;
                        if (webViewHolder2 != null) {
                            AgentWeb agentWeb2 = ((AgentWebHolder) webViewHolder2).agentWeb;
                            if (agentWeb2 != null) {
                                agentWeb2.back();
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The API object is created before the bridge is added and the page is loaded, so a payWx
        // call from the page finds it set.
        this.wxApi = WXAPIFactory.createWXAPI(requireContext(), "your_wechat_app_id", false);
        WebHolder webViewHolder = holder;
        if (webViewHolder != null) {
            // Registered before loadUrl below so the page's scripts can reach the "android" object
            // from the first load.
            VipJSInterface obj = new VipJSInterface();
            ((AgentWebHolder) webViewHolder).addJsInterface(obj, "android");
        }
        WebViewFragment.loadUrl(this, buildUrl(), null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Keep
    public final class VipJSInterface {
        // Called from the page's JavaScript; the payment runs on the main thread
        @JavascriptInterface
        @Keep
        public final void payWx(final String str) {
            // JavaScript interface methods are not called on the main thread, so the work is
            // posted to the main looper before it touches the fragment or the WeChat API.
            Handler handler = new Handler(Looper.getMainLooper());
            final VipFragment vipFragment = VipFragment.this;
            handler.post(
                () -> payWx$lambda$0(str, vipFragment)
            );
        }

        private static final void payWx$lambda$0(String str, VipFragment vipFragment) {
            // Gson returns null for a null or empty string, so together with the isEmpty check,
            // missing input leads to the failure toast instead of a request.
            WxDataFromHtml jsonInfo = (WxDataFromHtml) new Gson().fromJson(str, WxDataFromHtml.class);
            if (TextUtils.isEmpty(str) || jsonInfo == null) {
                int defaultType = ToastFragment.DEFAULT_VALUE;
                vipFragment.showToast(0, "支付失败，参数为空");
                return;
            }
            // Each PayReq field is copied straight from the matching JSON field; nothing here
            // checks or changes the values.
            PayReq req = new PayReq();

            req.appId = jsonInfo.getAppid(); // 设置应用唯一标识在微信开放平台上的AppId
            req.partnerId = jsonInfo.getPartnerId(); // 设置商户id
            req.prepayId = jsonInfo.getPrepayId(); // 设置预支付订单
            req.packageValue = jsonInfo.getPackageVal(); // 设置Package
            req.nonceStr = jsonInfo.getNonceStr(); // 设置随机字符串
            req.timeStamp = jsonInfo.getTimestamp(); // 设置时间戳
            req.sign = jsonInfo.getSign(); // 设置签名

            IWXAPI api = vipFragment.wxApi;
            // A false result from sendReq shows the same failure toast as a missing API object;
            // success shows no message here.
            if (api == null || !api.sendReq(req)) {
                vipFragment.showToast(0, "支付失败，微信支付调用失败！");
            }
        }
    }
}
