package cn.torvorio.library_framework_xg.ui.activity.web_view;

/**
 * Declares no methods; callers cast it to WebViewCallback before use.
 */
public interface JsEventListener {
}
