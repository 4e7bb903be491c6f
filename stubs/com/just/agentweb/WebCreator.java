// Stand-in for AgentWeb's (com.just.agentweb, not served) web view creator.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
