/*
 * Lets a WebViewCallback claim each navigation before AgentWeb's default handling.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

import app.login.WebViewCallback;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class UrlInterceptClient extends WebViewClient {

    public final WebViewCallback listener;

    public UrlInterceptClient(WebViewCallback eventCallback) {
        this.listener = eventCallback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null && request != null) {
            // True from the listener keeps the WebView from loading the URL. False, or a null view
            // or request, falls through to super.
            if (this.listener.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
