/*
 * Builds a centered input popup from the XPopup library. onCreate fills R.layout.dialog_edit with
 * the constructor's title, message, hint, initial text and colors, then wires the two buttons.
 * Confirm is handled by MultiClickListener kind 0, which reads the EditText and passes the text to
 * callback; the popup closes there only when the callback returns true.
 */
package app.dialog2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.CenterPopupView;

public final class EditTextPopup extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;

    public final String title;

    public final String message;

    public final int messageColor;

    public final int confirmColor;

    public final String hint;

    public final String initialText;

    public final int cursorDrawableResId;

    /**
     * Invoked with TRUE, the entered text and a DismissPopupAction for this popup. It must return
     * a non-null Boolean, because MultiClickListener unboxes the result.
     */
    public final Function3 callback;

    public EditTextPopup(Context context, String title, String message, int messageColor,
                         int confirmColor, String hint, String initialText, int cursorDrawableResId,
                         Function3 callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.message = message;
        this.messageColor = messageColor;
        this.confirmColor = confirmColor;
        this.hint = hint;
        this.initialText = initialText;
        this.cursorDrawableResId = cursorDrawableResId;
        this.callback = callback;
    }

    public int getImplLayoutId() {
        return R.layout.dialog_edit;
    }

    public int getPopupHeight() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public void onCreate() {
        final EditText editText = (EditText) findViewById(R.id.et_editText);
        // confirmColor tints both the typed text and the confirm label.
        int textColor = this.confirmColor;
        editText.setTextColor(textColor);
        ((TextView) findViewById(R.id.tv_confirm)).setTextColor(textColor);
        String titleText = this.title;
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        if (titleText == null || titleText.length() == 0) {
            ((TextView) findViewById(R.id.tv_title)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(titleText);
            ((TextView) findViewById(R.id.tv_title)).setVisibility(View.VISIBLE);
        }
        final TextView textView = (TextView) findViewById(R.id.tv_message);
        String messageText = this.message;
        textView.setText(messageText);
        // The message view is only ever made visible here, never hidden, so with an empty message
        // its visibility is whatever the layout declares.
        if (messageText != null && messageText.length() != 0) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setTextColor(this.messageColor);
        editText.setHint(this.hint);
        String text = this.initialText;
        editText.setText(text);
        // Puts the cursor after the initial text; a null text places it at 0.
        editText.setSelection(text != null ? text.length() : 0);
        int cursorDrawable = this.cursorDrawableResId;
        // setTextCursorDrawable exists only from API 29 (Q), and a non-positive id keeps the
        // default cursor.
        if (cursorDrawable > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(cursorDrawable);
        }
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new ActionClickListener(1, this));
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(new MultiClickListener(editText, 0, this));

    }
}
