package cn.torvorio.library_framework_xg.ui.activity.web_view;

/**
 * Declares no methods; WebViewCallback is the one kind, and the type callers hold.
 */
public interface JsEventListener {
}
