package cn.torvorio.library_framework_xg.ui.activity.web_view;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsInterfaceHolder;

public final class AgentWebHolder implements WebHolder {
    
    public AgentWeb agentWeb;

    /**
     * Exposes jsObject to page scripts as interfaceName. Does nothing until agentWeb is set.
     */
    public final void addJsInterface(Object jsObject, String interfaceName) {
        AgentWeb aw = this.agentWeb;
        JsInterfaceHolder holder = aw != null ? aw.getJsInterfaceHolder() : null;

        if (holder != null) {
            holder.addJavaObject(interfaceName, jsObject);
        }
    }
}
