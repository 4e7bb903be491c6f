// Stand-in for AgentWeb's (com.just.agentweb, not served) WebViewClient: the app subclasses it and
// hands it to the web view, so it is the platform's client as it is.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
