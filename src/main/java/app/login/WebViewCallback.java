/*
 * Switches on kind and casts target at each call, so one class serves several hosts. Kind 0 does
 * the work itself: it finishes a LoginActivity or shows a toast, measures a child's horizontal
 * edges through a layout manager, and drives a WebViewActivity. Other kinds pass login results to
 * a LoginCallback and set MyApp.loginAnswered, or measure vertical edges. They may instead forward
 * JS events to the callback field of a WebViewFragment. That field is itself a WebViewCallback, so
 * forwarding repeats until a kind-0 instance or a null callback is reached.
 */
package app.login;

import app.auth.LoginCallback;
import app.dialog.ProgressActivity;
import app.identity.OaidProvider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.torvorio.library_framework_xg.databinding.ActivityWebviewBinding;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.JsEventListener;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewFragment;

import com.valtedex.hidden.app.MyApp;
import com.valtedex.hidden.repository.bean.LoginUser;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 acts on its target directly. Any other kind wraps or forwards to something else. The
 * target type differs per method, so one instance serves only one role: LoginActivity or a
 * LoginCallback for login results, a RecyclerView.LayoutManager for edges, WebViewActivity or WebViewFragment for JS
 * events.
 */
public final class WebViewCallback implements LoginCallback, JsEventListener {
    /**
     * Zero selects the direct branch, and every other value takes the same forwarding or vertical
     * branch, since no method tells nonzero kinds apart.
     */
    public final int kind;
    /**
     * Cast anew in each method, so calling a method meant for another role throws
     * ClassCastException.
     */
    public final Object target;

    public WebViewCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(int code, final String message) {
        switch (kind) {
            case 0: {
                // Progress is dismissed before the toast in both cases, and a null or empty
                // message shows the fixed fallback text.
                ProgressActivity progressActivity = (LoginActivity) target;
                progressActivity.dismissProgress();
                if (message != null && message.length() != 0) {
                    ProgressActivity.showToast(progressActivity, message);
                } else {
                    ProgressActivity.showToast(progressActivity, "登录失败");
                }
                return;
            }
            default: {
                LoginCallback resultCallback = (LoginCallback) target;
                // A null target skips forwarding, yet the flag is still set. If the forwarded call
                // throws, the flag stays unchanged.
                if (resultCallback != null) {
                    resultCallback.onFailure(code, message);
                }
                MyApp.loginAnswered = true;
                return;
            }
        }
    }

    @Override
    public void onSuccess(LoginUser loginUser) {
        switch (kind) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.dismissProgress();
                // The result is set before finish so the caller receives RESULT_OK, and
                // OaidProvider hears of the login before the activity closes.
                loginActivity.setResult(Activity.RESULT_OK);
                OaidProvider.getInstance().onLoginSuccess();
                loginActivity.finish();
                return;
            }
            default: {
                LoginCallback resultCallback = (LoginCallback) target;
                if (resultCallback != null) {
                    resultCallback.onSuccess(loginUser);
                }
                MyApp.loginAnswered = true;
                return;
            }
        }
    }

    public void finishWithResult(boolean resultOk) {
        switch (kind) {
            case 0: {
                // With resultOk false no result is set, so the activity finishes with whatever
                // result it already had.
                if (resultOk)
                    ((WebViewActivity) target).setResult(Activity.RESULT_OK);
                ((WebViewActivity) target).finish();
                return;
            }
            default: {
                // With no callback on the fragment the call does nothing.
                WebViewCallback callback = ((WebViewFragment) target).callback;
                if (callback != null) {
                    callback.finishWithResult(resultOk);
                }
                return;
            }

        }
    }

    // End edge of the child, including its decoration insets and margin
    public int getChildEnd(final View view) {
        switch (kind) {
            case 0: {
                // The child's layout params must be RecyclerView.LayoutParams. The getClass call
                // below only dereferences target, so a null target throws NullPointerException
                // before any measuring.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                // With right 300, right decoration 8 and rightMargin 12 this gives 320.
                final int right = view.getRight()
                        + ((RecyclerView.LayoutManager) target).getRightDecorationWidth(view)
                        + layoutParams.rightMargin;
                return right;
            }
        }

        // Other kinds measure the vertical axis: bottom 500, bottom decoration 10 and bottomMargin
        // 5 give 515.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        final int bottom = view.getBottom()
                + ((RecyclerView.LayoutManager) target).getBottomDecorationHeight(view)
                + layoutParams.bottomMargin;
        return bottom;
    }

    // Start edge of the child, including its decoration insets and margin
    public int getChildStart(final View view) {
        switch (kind) {
            case 0: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                ((RecyclerView.LayoutManager) target).getClass();
                // With left 40, left decoration 4 and leftMargin 6 this gives 30.
                final int left = view.getLeft()
                        - ((RecyclerView.LayoutManager) target).getLeftDecorationWidth(view)
                        - layoutParams.leftMargin;
                return left;
            }
        }

        // Vertically the start is the top edge: top 100, top decoration 2 and topMargin 8 give 90.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        final int top = view.getTop()
                - ((RecyclerView.LayoutManager) target).getTopDecorationHeight(view)
                - layoutParams.topMargin;
        return top;
    }

    public boolean consumeBack() {
        // Kind 0 always reports the back press as consumed. Other kinds defer to the fragment's
        // callback and report false when it is null.
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                WebViewCallback callback = ((WebViewFragment) target).callback;
                if (callback != null) {
                    return callback.consumeBack();
                }
                return false;
            }
        }
    }

    public void onPageScrolled(int scrollY) {
        switch (kind) {
            // Kind 0 ignores the scroll offset, and the getClass call only requires a non-null
            // target.
            case 0: {
                ((WebViewActivity) target).getClass();
                return;
            }
        }

        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            callback.onPageScrolled(scrollY);
        }
    }

    public void loadUrl(String url, Boolean showTitleBar) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(url, "url");
                // The title bar flag is true only for an explicit TRUE, so null and FALSE both
                // pass false.
                OaidProvider.openWebView((WebViewActivity) target, url, Intrinsics.areEqual(showTitleBar, Boolean.TRUE), "", null);
                return;
            }
        }

        // The url is checked before forwarding, so a null url throws even when the fragment has no
        // callback.
        Intrinsics.checkNotNullParameter(url, "url");
        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            callback.loadUrl(url, showTitleBar);
        }
    }

    public void setRefreshEnabled(boolean enable) {
        switch (kind) {
            case 0: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                ActivityWebviewBinding activityWebviewBinding = webViewActivity.binding;
                if (activityWebviewBinding != null) {
                    // Toggles webviewSrl, and an unset binding throws instead of being skipped.
                    activityWebviewBinding.webviewSrl.setEnabled(enable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // A null fragment callback drops the change without notice, while kind 0 throws on an
        // unset binding.
        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            callback.setRefreshEnabled(enable);
        }
    }


    public void setHeaderVisible(boolean showHeader) {
        switch (kind) {
            case 0: {
                WebViewActivity webViewActivity = (WebViewActivity) target;
                // The flag is stored before the binding is read, so it changes even when the unset
                // binding throws below.
                webViewActivity.showTitleBar = showHeader;
                if (showHeader) {
                    ActivityWebviewBinding activityWebviewBinding = webViewActivity.binding;
                    if (activityWebviewBinding != null) {
                        // A hidden header is GONE, so it takes no space.
                        activityWebviewBinding.pageHeaderContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ActivityWebviewBinding activityWebviewBinding = webViewActivity.binding;
                    if (activityWebviewBinding != null) {
                        activityWebviewBinding.pageHeaderContainer.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            callback.setHeaderVisible(showHeader);
        }
    }

    public List<Pair<Object, String>> getItems() {
        switch (kind) {
            case 0: {
                ((WebViewActivity) target).getClass();
                // Kind 0 never supplies items, so callers get null.
                return null;
            }
        }

        // Null comes back both when the fragment has no callback and when that callback returns
        // null.
        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            List list = callback.getItems();
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                // Returning false lets the WebView load the request itself.
                return false;
            }
        }

        // Both arguments are checked before forwarding, so nulls throw even without a callback.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            return callback.shouldOverrideUrlLoading(view, request);
        }
        return false;
    }

    public void onCleared() {
        switch (kind) {
            case 0: {
                // Kind 0 reports the cleared web view through the application instance. Other kinds
                // forward it to the fragment's callback.
                OaidProvider.getInstance().onWebCleared();
                return;
            }
        }

        // With no fragment callback the event is dropped.
        WebViewCallback callback = ((WebViewFragment) target).callback;
        if (callback != null) {
            callback.onCleared();
        }
    }
}
