package app.ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.EffectsOperation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.calculator.ActivityLauncher;
import app.textfield.ExposedDropdownDelegate;
import input.InputType;
import app.ui.DialogConfirmListener;

import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;

import com.valtedex.hidden.ui.activity.start_icon.ActivityStartIcon;
import com.valtedex.hidden.ui.activity.start_pwd_hint.ActivityStartPwdHint;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One adapter serves several callback interfaces. Only the dialog callback looks at kind; every
 * other callback casts target to the type it needs, so a target of the wrong type throws
 * ClassCastException.
 */
public final class InputCallbackAdapter implements InputConnectionCompat.OnCommitContentListener, SwipeRefreshLayout.OnRefreshListener, DialogConfirmListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, EventListener.Factory, CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public InputCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 treats target as ActivityStartIcon; every other kind treats it as
     * ActivityStartPwdHint. Password setup starts only on a confirmed dialog.
     */
    @Override // app.ui.DialogConfirmListener
    public final void onConfirmed(boolean confirmed) {
        switch (this.kind) {
            case 3: {
                Object icon = this.target;
                Intrinsics.checkNotNullParameter(icon, "this$0");
                if (confirmed) {
                    ActivityLauncher.startPasswordInput((ActivityStartIcon) icon, InputType.Set, -1);
                    ((ActivityStartIcon) icon).finish();
                }
                break;
            }
            default: {
                Object hint = this.target;
                Intrinsics.checkNotNullParameter(hint, "this$0");
                if (confirmed) {
                    ActivityLauncher.startPasswordInput((ActivityStartPwdHint) hint, InputType.Set, -1);
                }
                break;
            }
        }
    }

    /**
     * Returns true only when the view takes the whole built payload.
     */
    @Override // InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts) {
        View view = (View) this.target;
        // On API 25+, the grant-read flag asks for read permission first; if granting throws, the
        // content is refused instead of inserted without access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION & flags) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) content.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // API 31+ and older releases use different builder classes; both get the same clip and the
        // input method as source.
        M.ContentInfoBuilder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new M.ContentInfoBuilderApi31(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD) : new M.ContentInfoBuilderImpl(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * The call argument is ignored; every call gets the same target object, which must be an
     * EventListener.
     */
    @Override // EventListener.Factory
    public final EventListener create(Call call) {
        Object listener = this.target;
        Intrinsics.checkNotNullParameter(listener, "$this_asFactory");
        Intrinsics.checkNotNullParameter(call, "it");
        return (EventListener) listener;
    }

    /**
     * Kind 2 is the pull to refresh of a WebViewActivity: its page reloads and the spinner stops.
     */
    @Override
    public final void onRefresh() {
        WebViewActivity activity = (WebViewActivity) this.target;
        activity.webViewFragment.refresh();
        activity.binding.webviewSrl.setRefreshing(false);
    }

    /**
     * Kind 5 is an exposed dropdown's: while touch exploration is on, the end icon of a field that
     * cannot be typed in is left out of accessibility.
     */
    @Override // AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        ExposedDropdownDelegate delegate = (ExposedDropdownDelegate) this.target;
        if (delegate.autoCompleteTextView != null && !ExposedDropdownDelegate.isEditable(delegate.autoCompleteTextView)) {
            ViewCompat.setImportantForAccessibility(delegate.iconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Forwards to operation.cancel(); target must be an EffectsOperation.
     */
    @Override // CancellationSignal.OnCancelListener
    public final void onCancel() {
        EffectsOperation operation = (EffectsOperation) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.cancel();
    }
}
