/*
 * Its single operation has implementations register jsObject under the given interfaceName.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

/**
 * What WebViewFragment holds its web page in; AgentWebHolder is the one kind.
 */
public interface WebHolder {
    void addJsInterface(Object jsObject, String interfaceName);
}
