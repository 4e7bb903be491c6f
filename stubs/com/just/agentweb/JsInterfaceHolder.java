// Stand-in for AgentWeb's (com.just.agentweb, not served) JavaScript interface holder.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Makes object reachable from the page's JavaScript as window.name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
