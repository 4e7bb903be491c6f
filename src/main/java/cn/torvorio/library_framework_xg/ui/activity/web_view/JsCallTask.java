/*
 * Carries one JavaScript bridge request to the main thread. Bridge methods post it with the
 * fragment, the raw string from the page and an action code, and run hands the fragment and string
 * to the matching static helper. Codes 0 to 4 each have a case; 5 and any other value open a page
 * without a title bar.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

public final class JsCallTask implements Runnable {
    
    public final WebViewFragment fragment;
    public final String data;
    public final int action;

    public JsCallTask(WebViewFragment fragment, String data, int action) {
        this.action = action;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WebViewFragment.AppBasicJSInterface.runShowToast(this.fragment, this.data);
                break;
            case 1:
                WebViewFragment.AppBasicJSInterface.runEnablePullToRefresh(this.fragment, this.data);
                break;
            case 2:
                WebViewFragment.AppBasicJSInterface.runLogout(this.fragment, this.data);
                break;
            case 3:
                WebViewFragment.AppBasicJSInterface.runShowNativeTitleBar(this.fragment, this.data);
                break;
            case 4:
                WebViewFragment.AppBasicJSInterface.runOpenPageNew(this.fragment, this.data);
                break;
            default:
                WebViewFragment.AppBasicJSInterface.runOpenPageNewWithoutTitleBar(this.fragment, this.data);
                break;
        }
    }
}
