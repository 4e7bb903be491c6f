// Stand-in for AgentWeb's (com.just.agentweb, not served) URL loader: the members this app calls.
package com.just.agentweb;

import java.util.Map;

public interface IUrlLoader {
    void loadUrl(String url);

    /** Loads url sending headers with the request; null headers sends none. */
    void loadUrl(String url, Map<String, String> headers);

    void reload();
}
