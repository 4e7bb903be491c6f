/*
 * Builds a fresh AgentWeb inside the binding's container on each onCreateView, destroying any
 * previous one, and forwards resume, pause and destroy to its WebLifeCycle. Navigation goes
 * through UrlInterceptClient, so eventCallback sees each URL first, while loadUrl and refresh
 * drive the page from native code. Page scripts reach native code through AppBasicJSInterface; six
 * of its nine bridge methods post a JsCallTask to the main looper, which calls a static run helper
 * that forwards to callback. Paths that need holder, its AgentWeb or callback check for null and
 * skip the work when one is missing.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

import app.login.WebViewCallback;
import app.sync.BaseFragment;

import app.backpress.ActionRunnable;
import app.net.ServerHosts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Keep;

import cn.torvorio.library_framework_xg.databinding.ActivityWebviewFragmentBinding;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.WebLifeCycle;

import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Hosts an AgentWeb page and forwards page events and JavaScript calls to the WebViewCallback in
 * callback.
 */
public class WebViewFragment extends BaseFragment {

    /**
     * Not assigned in this class. While it is null, every bridge call that needs it does nothing.
     */
    public WebViewCallback callback;
    public ActivityWebviewFragmentBinding binding;
    public AgentWebHolder holder;
    /**
     * Created with the fragment and handed to UrlInterceptClient, so this one instance sees the
     * navigations of every AgentWeb the fragment builds.
     */
    public final WebViewCallback eventCallback = new WebViewCallback(1, this);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned root.
        this.binding = ActivityWebviewFragmentBinding.inflate(inflater, container, false);
        FrameLayout root = this.binding.getRoot();

        AgentWebHolder newHolder = new AgentWebHolder();
        try {
            // A view recreated while the fragment lives on still has the old holder. Its AgentWeb
            // is destroyed before being replaced, and a failure there is only logged, so the new
            // page is still built.
            if (this.holder != null) {
                AgentWeb aw = this.holder.agentWeb;
                if (aw != null) {
                    WebLifeCycle lc = aw.getWebLifeCycle();
                    if (lc != null) lc.onDestroy();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.holder = newHolder;

        // The web view fills its container.
        AgentWeb agentWeb = AgentWeb.with(WebViewFragment.this)
                .setAgentWebParent(this.binding.webViewContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new UrlInterceptClient(this.eventCallback))
                .createAgentWeb()
                .ready()
                .get();

        // From here on, holder is the only route to the AgentWeb. AgentWebHolder.addJsInterface
        // does nothing until this is set.
        newHolder.agentWeb = agentWeb;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Null or empty URLs are ignored. Before onCreateView has created the AgentWeb, the call does
     * nothing.
     * headers go with the request; null sends none. The backend-host setting (ServerHosts) applies
     * to pages as to requests.
     */
    public static void loadUrl(WebViewFragment fragment, String url, Map<String, String> headers) {
        if (url == null) return;
        try {
            if (TextUtils.isEmpty(url)) return;
            // loader stays null if the holder, its AgentWeb or the loader is missing, which makes
            // the call a no-op.
            AgentWebHolder holder = fragment.holder;
            IUrlLoader loader = null;
            if (holder != null) {
                AgentWeb agentWeb = holder.agentWeb;
                loader = agentWeb != null ? agentWeb.getUrlLoader() : null;
            }
            if (loader != null) loader.loadUrl(ServerHosts.map(url), headers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reloads the page shown. Before onCreateView has created the AgentWeb, the call does nothing.
     */
    public void refresh() {
        AgentWebHolder holder = this.holder;
        AgentWeb agentWeb = holder != null ? holder.agentWeb : null;
        if (agentWeb != null) agentWeb.getUrlLoader().reload();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AgentWebHolder holder = this.holder;
        WebLifeCycle lifeCycle = null;
        if (holder != null) {
            AgentWeb agentWeb = holder.agentWeb;
            lifeCycle = agentWeb != null ? agentWeb.getWebLifeCycle() : null;
        }
        // The AgentWeb follows the fragment: it resumes here and pauses in onPause, each time
        // after super.
        if (lifeCycle != null) lifeCycle.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AgentWebHolder holder = this.holder;
        WebLifeCycle lifeCycle = null;
        if (holder != null) {
            AgentWeb agentWeb = holder.agentWeb;
            lifeCycle = agentWeb != null ? agentWeb.getWebLifeCycle() : null;
        }
        if (lifeCycle != null) lifeCycle.onPause();
    }

    @Override
    public final void onDestroyView() {
        AgentWebHolder holder = this.holder;
        WebLifeCycle lifeCycle = null;
        if (holder != null) {
            AgentWeb agentWeb = holder.agentWeb;
            lifeCycle = agentWeb != null ? agentWeb.getWebLifeCycle() : null;
        }
        // The web view is destroyed before super. binding is cleared afterwards because its views
        // belong to the view now gone, so it is only usable between onCreateView and here.
        if (lifeCycle != null) lifeCycle.onDestroy();
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDestroy() {
        AgentWebHolder holder = this.holder;
        WebLifeCycle lifeCycle = null;
        if (holder != null) {
            AgentWeb agentWeb = holder.agentWeb;
            lifeCycle = agentWeb != null ? agentWeb.getWebLifeCycle() : null;
        }
        // holder is not cleared in onDestroyView, so the same AgentWeb's lifecycle is reached here
        // as well.
        if (lifeCycle != null) lifeCycle.onDestroy();
        super.onDestroy();
    }

    @Keep
    public final class AppBasicJSInterface {

        /**
         * JsCallTask calls these static helpers on the main thread. Each forwards to a private
         * method that catches and logs any exception.
         */
        public static void runShowToast(WebViewFragment fragment, String value) {
            showToastSafely(fragment, value);
        }

        public static void runStartCustomService(WebViewFragment fragment) {
            startCustomServiceSafely(fragment);
        }

        public static void runOpenPageNewWithoutTitleBar(WebViewFragment fragment, String value) {
            openPageNewWithoutTitleBarSafely(fragment, value);
        }

        public static void runShowNativeTitleBar(WebViewFragment fragment, String value) {
            showNativeTitleBarSafely(fragment, value);
        }

        public static void runLogout(WebViewFragment fragment, String value) {
            logoutSafely(fragment, value);
        }

        public static void runEnablePullToRefresh(WebViewFragment fragment, String value) {
            enablePullToRefreshSafely(fragment, value);
        }

        public static void runOpenPageNew(WebViewFragment fragment, String value) {
            openPageNewSafely(fragment, value);
        }

        @JavascriptInterface
        public final void makeCall(String phoneNumber) {
            try {
                // Null or empty input shows the failure toast instead of dialling.
                if (phoneNumber == null || phoneNumber.length() == 0) {
                    Toast.makeText(WebViewFragment.this.requireContext(), cn.torvorio.library_framework_xg.R.string.open_phone_service_fail_str, Toast.LENGTH_SHORT).show();
                    return;
                }

                // A bare number gets a "tel:" prefix. A value that already starts with it in any
                // case, such as "TEL:123", is parsed as given, so the scheme is not doubled.
                Uri uri = Uri.parse("tel:" + phoneNumber);
                String normalized = phoneNumber.toLowerCase(Locale.ROOT);
                if (StringsKt.startsWith(normalized, "tel:", false)) {
                    uri = Uri.parse(phoneNumber);
                }

                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                WebViewFragment.this.startActivity(intent);
            } catch (Exception e) {
                // Any failure, such as no app handling the dial intent, is logged and reported
                // with a toast.
                e.printStackTrace();
                Toast.makeText(WebViewFragment.this.requireContext(), cn.torvorio.library_framework_xg.R.string.no_phone_dialer_installed_str, Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public final void finishPage(String isSucceedStr) {
            try {
                // Null or empty input is ignored. parseBoolean gives true only for "true" in any
                // case, so "1" or "yes" finish with false. This call is not posted and reaches the
                // callback on the bridge thread.
                if (isSucceedStr != null) {
                    if (isSucceedStr.length() == 0) return;
                    WebViewCallback cb = WebViewFragment.this.callback;
                    if (cb != null) {
                        boolean isSucceed = Boolean.parseBoolean(isSucceedStr);
                        cb.finishWithResult(isSucceed);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void startCustomService() {
            try {
                // Posts an ActionRunnable for this fragment to the main looper, not a JsCallTask.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(16, WebViewFragment.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void startCustomServiceSafely(WebViewFragment fragment) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    cb.onCleared();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void showNativeTitleBar(String isVisibleStr) {
            try {
                // Posted without an empty check: null or empty input still arrives and parses to
                // false.
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, isVisibleStr, 3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void showNativeTitleBarSafely(WebViewFragment fragment, String isVisibleStr) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    boolean isVisible = Boolean.parseBoolean(isVisibleStr);
                    cb.setHeaderVisible(isVisible);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void enablePullToRefresh(String isEnableStr) {
            try {
                // Same pattern: null, or any text other than "true" in any case, reaches
                // setRefreshEnabled as false.
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, isEnableStr, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void enablePullToRefreshSafely(WebViewFragment fragment, String isEnableStr) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    boolean isEnable = Boolean.parseBoolean(isEnableStr);
                    cb.setRefreshEnabled(isEnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void openPageNew(String urlStr) {
            try {
                // Empty URLs are dropped on the bridge thread before anything is posted. Action 4
                // later passes the URL to the callback with showTitleBar true.
                if (urlStr == null || urlStr.length() == 0) return;
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, urlStr, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void openPageNewSafely(WebViewFragment fragment, String urlStr) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    // This true is the only difference from the without-title-bar variant, which
                    // passes false.
                    Boolean showTitleBar = true;
                    cb.loadUrl(urlStr, showTitleBar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void openPageNewWithoutTitleBar(String urlStr) {
            try {
                if (urlStr == null || urlStr.length() == 0) return;
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, urlStr, 5));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void openPageNewWithoutTitleBarSafely(WebViewFragment fragment, String urlStr) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    Boolean showTitleBar = false;
                    cb.loadUrl(urlStr, showTitleBar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void showToast(String message) {
            try {
                if (message == null || message.length() == 0) return;
                // The message is posted rather than toasted on the bridge thread, so the Toast is
                // created on the main looper.
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, message, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void showToastSafely(WebViewFragment fragment, String message) {
            try {
                // requireContext throws once the fragment is detached; the catch logs that and
                // drops the toast.
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void logout(String scrollYStr) {
            try {
                // The value is a scroll offset as text. Empty values are dropped and the rest go
                // through JsCallTask action 2.
                if (scrollYStr == null || scrollYStr.length() == 0) return;
                new Handler(Looper.getMainLooper()).post(new JsCallTask(WebViewFragment.this, scrollYStr, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static final void logoutSafely(WebViewFragment fragment, String scrollYStr) {
            try {
                WebViewCallback cb = fragment.callback;
                if (cb != null) {
                    // Text that is not a whole number, or is out of int range, yields null and
                    // becomes 0. "120" gives 120, while "12px" or "3000000000" gives 0.
                    Integer value = scrollYStr != null ? StringsKt.toIntOrNull(scrollYStr) : null;
                    int scrollY = value != null ? value : 0;
                    cb.onPageScrolled(scrollY);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
