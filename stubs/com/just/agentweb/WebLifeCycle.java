// Stand-in for AgentWeb's (com.just.agentweb, not served) web view lifecycle: the calls this app makes.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
