/*
 * Builds a message popup on XPopup's ConfirmPopupView with a title, content text, an optional
 * input field, cancel and confirm buttons and an optional title icon. onCreate() looks up the
 * views and applies the inherited popup texts first. It then applies this class's own title,
 * content, button texts, visibility, styles and icon, so these decide the final look wherever both
 * are set. Taps on the confirm and cancel views go to DialogActionListener, which reads
 * confirmListener and cancelListener.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import cn.torvorio.library_framework_xg.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Text, style and icon come from the fields below and are read when onCreate() runs.
 */
public final class MessageDialog extends ConfirmPopupView {
    
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    public final void onCreate() {
        // This first block uses the title, content, cancel and confirm views without null checks,
        // so the layout must contain all four ids.
        tv_title = (TextView) findViewById(R.id.dialog_message_title_tv);
        tv_content = (TextView) findViewById(R.id.dialog_message_content_tv);
        tv_cancel = (TextView) findViewById(R.id.dialog_message_cancel_tv);
        tv_confirm = (TextView) findViewById(R.id.dialog_message_confirm_tv);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击(TextView中链接)
        EditText input = (EditText) findViewById(R.id.et_input);
        divider1 = findViewById(R.id.dialog_message_cancel_divider);
        divider2 = findViewById(R.id.dialog_message_confirm_divider);
        // A view keeps only its latest click listener, so any later setOnClickListener on these
        // views, such as the DialogActionListener calls below, takes over from this one.
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // TextUtils.isEmpty treats null and zero-length text alike, so an unset popupTitle hides
        // the title here. The title field handled further down can show it again.
        if (!(TextUtils.isEmpty(popupTitle))) {
            tv_title.setText(popupTitle);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!(TextUtils.isEmpty(popupContent))) {
            tv_content.setText(popupContent);
        } else {
            tv_content.setVisibility(View.GONE);
        }
        // Empty inherited button texts keep the text the layout gives the buttons.
        if (!(TextUtils.isEmpty(popupCancelText))) {
            tv_cancel.setText(popupCancelText);
        }
        if (!(TextUtils.isEmpty(popupConfirmText))) {
            tv_confirm.setText(popupConfirmText);
        }

        // The block further down sets these same two views again from hideCancel, so its result is
        // the one that stays.
        if (hideCancel) {
            tv_cancel.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        // popupInfo.getClass() throws NullPointerException when popupInfo is null. The light theme
        // is therefore applied only when popup settings exist and no custom bind layout is set.
        if (bindLayoutId == 0) {
            popupInfo.getClass();
            applyLightTheme();
        }



        // 访问控件
        titleView = findViewById(R.id.dialog_message_title_tv);
        contentView = findViewById(R.id.dialog_message_content_tv);
        cancelView = findViewById(R.id.dialog_message_cancel_tv);
        confirmView = findViewById(R.id.dialog_message_confirm_tv);

        // 支持文本中超链接点击
        if (contentView != null) contentView.setMovementMethod(LinkMovementMethod.getInstance());

        etInput = findViewById(R.id.et_input);
        // etInput stays null when the layout has no et_input view, and the hint is then skipped.
        if (etInput != null) etInput.setHint(hint);

        // 按钮之间分割线控件
        divider1 = findViewById(R.id.dialog_message_cancel_divider);
        divider2 = findViewById(R.id.dialog_message_confirm_divider);

        // 设置监听器
        final View confirmTextView = getConfirmTextView();
        if (confirmTextView != null) {
            confirmTextView.setOnClickListener(new DialogActionListener(this, 0));
        }

        final View cancelTextView = getCancelTextView();
        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new DialogActionListener(this, 1));
        }

        // This pass decides the final visibility. A non-empty title shows the title view even if
        // popupTitle hid it above, and an empty one hides it even if popupTitle was set. Example:
        // popupTitle null and title set gives a visible title carrying the title field's text.
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) titleView.setText(title);
            if (titleView != null) titleView.setVisibility(View.VISIBLE);
        } else {
            if (titleView != null) titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            if (contentView != null) contentView.setText(content);
            if (contentView != null) contentView.setVisibility(View.VISIBLE);
        } else {
            if (contentView != null) contentView.setVisibility(View.GONE);
        }

        // Labels change only for non-empty texts, so an empty cancelText or confirmText keeps
        // whatever the inherited text or the layout gave.
        if (!TextUtils.isEmpty(cancelText)) {
            if (cancelView != null) cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            if (confirmView != null) confirmView.setText(confirmText);
        }

        // 隐藏取消按钮
        if (hideCancel) {
            final View cancelTextView1 = getCancelTextView();
            if (cancelTextView1 != null) cancelTextView1.setVisibility(View.GONE);

            final View divider = findViewById(R.id.dialog_message_confirm_divider);
            if (divider != null) divider.setVisibility(View.GONE);

        } else {
            // Without hideCancel, the cancel view and the divider beside confirm are made visible,
            // so a layout that starts them hidden still shows them.
            final View cancelTextView1 = getCancelTextView();
            if (cancelTextView1 != null) cancelTextView1.setVisibility(View.VISIBLE);
            final View divider = findViewById(R.id.dialog_message_confirm_divider);
            if (divider != null) divider.setVisibility(View.VISIBLE);
        }

        // 设置字体颜色、大小与粗细
        if (titleColor != null) {
            int textColor = titleColor;
            final TextView textView = getTitleTextView();
            if (textView != null) {
                textView.setTextColor(textColor);
            }
        }
        if (titleSize != null) {
            // Sizes are in sp, so 16f gives 16 scaled pixels that follow the user's font scale.
            float sizeSp = titleSize;
            TextView textView = getTitleTextView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            }
        }
        if (titleBold != null) {
            boolean bold = titleBold;
            TextView textView = getTitleTextView();
            if (textView != null) {
                // false picks Typeface.DEFAULT rather than leaving the typeface alone, so a bold
                // style from the layout is turned off.
                textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        if (contentColor != null) {
            int textColor = contentColor;
            TextView textView = getContentTextView();
            if (textView != null) {
                textView.setTextColor(textColor);
            }
        }
        if (contentSize != null) {
            float sizeSp = contentSize;
            TextView textView = getContentTextView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            }
        }
        if (contentBold != null) {
            boolean bold = contentBold;
            TextView textView = getContentTextView();
            if (textView != null) {
                textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        if (contentGravity != null) {
            // The value goes straight to setGravity, so it takes Gravity flags such as
            // Gravity.CENTER.
            int gravity = contentGravity;
            TextView textView = getContentTextView();
            if (textView != null) {
                textView.setGravity(gravity);
            }
        }
        // Any non-null value centers the content view horizontally in its parent and makes it wrap
        // its content; the number itself is not read.
        if (contentLayoutGravity != null) {
            final TextView textView = getContentTextView();
            // The cast needs the content view's layout params to be LinearLayout.LayoutParams; any
            // other kind throws ClassCastException.
            LinearLayout.LayoutParams lp = textView != null ? (LinearLayout.LayoutParams) textView.getLayoutParams() : null;
            if (lp != null) {
                lp.gravity = Gravity.CENTER_HORIZONTAL;
            }
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        if (confirmColor != null) {
            int textColor = confirmColor;
            final TextView textView = getConfirmTextView();
            if (textView != null) {
                textView.setTextColor(textColor);
            }
        }
        if (confirmSize != null) {
            float sizeSp = confirmSize;
            final TextView textView = getConfirmTextView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            }
        }
        if (confirmBold != null) {
            boolean bold = confirmBold;
            final TextView textView = getConfirmTextView();
            if (textView != null) {
                textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        if (cancelColor != null) {
            int textColor = cancelColor;
            final TextView textView = getCancelTextView();
            if (textView != null) {
                textView.setTextColor(textColor);
            }
        }
        if (cancelSize != null) {
            float sizeSp = cancelSize;
            TextView textView = getCancelTextView();
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            }
        }
        if (cancelBold != null) {
            boolean bold = cancelBold;
            final TextView textView = getCancelTextView();
            if (textView != null) {
                textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }

        // 标题图标
        if (iconResId != null && iconResId != 0) {// 自定义图标
            final Drawable drawable = ContextCompat.getDrawable(getContext(), iconResId);
            if (drawable != null) {
                // setCompoundDrawables, used below, takes the drawable's current bounds as its
                // size, so the bounds are set here to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                final TextView titleTextView = getTitleTextView();
                if (titleTextView != null) {
                    // dp becomes pixels by multiplying by density, and adding 0.5 before
                    // truncation rounds to the nearest pixel. For example, 5 dp at density 2.75
                    // gives 13.75 + 0.5 = 14.25, so 14 px. A null padding gives 0.
                    titleTextView.setCompoundDrawablePadding((int) ((iconPaddingDp != null ? iconPaddingDp : 0) * getContext().getResources().getDisplayMetrics().density + 0.5f));
                }
            }
            final TextView titleTextView = getTitleTextView();
            if (titleTextView != null) {
                // The icon goes in the top slot, above the title text. If getDrawable returned
                // null, this call clears the title's compound drawables instead.
                titleTextView.setCompoundDrawables(null, drawable, null, null);
            }
        } else {// 不显示图标
            TextView textView = getTitleTextView();
            if (textView != null) {
                textView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * These accessors only read or store fields; text and style changes apply when onCreate() runs.
     */
    public final TextView getCancelView() {
        return cancelView;
    }

    /**
     * Views stored through this and the other view setters are overwritten when onCreate() looks
     * the views up again.
     */
    public final void setCancelView(TextView tvCancel) {
        cancelView = tvCancel;
    }

    public final TextView getConfirmView() {
        return confirmView;
    }

    public final void setConfirmView(TextView tvConfirm) {
        confirmView = tvConfirm;
    }

    public final TextView getContentView() {
        return contentView;
    }

    public final void setContentView(TextView tvContent) {
        contentView = tvContent;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final void setTitleView(TextView tvTitle) {
        titleView = tvTitle;
    }

    public final Integer getCancelButtonColor() {
        return cancelColor;
    }

    public final void setCancelButtonColor(Integer cancelButtonColor) {
        this.cancelColor = cancelButtonColor;
    }

    public final Float getCancelButtonSizeSp() {
        return cancelSize;
    }

    public final void setCancelButtonSizeSp(Float cancelButtonSizeSp) {
        this.cancelSize = cancelButtonSizeSp;
    }

    public final Boolean getCancelButtonTextBold() {
        return cancelBold;
    }

    public final void setCancelButtonTextBold(Boolean cancelButtonTextBold) {
        this.cancelBold = cancelButtonTextBold;
    }

    public final OnCancelListener getCancelListener() {
        return cancelListener;
    }

    /**
     * A non-null listener must be a DeferredCallbackAction, because DialogActionListener casts it
     * before calling onCancel().
     */
    public final void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public final CharSequence getCancelText() {
        return cancelText;
    }

    public final void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public final Integer getConfirmButtonColor() {
        return confirmColor;
    }

    public final void setConfirmButtonColor(Integer confirmButtonColor) {
        this.confirmColor = confirmButtonColor;
    }

    public final Float getConfirmButtonSizeSp() {
        return confirmSize;
    }

    public final void setConfirmButtonSizeSp(Float confirmButtonSize) {
        this.confirmSize = confirmButtonSize;
    }

    public final Boolean getConfirmButtonTextBold() {
        return confirmBold;
    }

    public final void setConfirmButtonTextBold(Boolean confirmButtonBold) {
        this.confirmBold = confirmButtonBold;
    }

    public final OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    /**
     * A non-null listener must be a DeferredCallbackAction whose four fields have the types
     * DialogActionListener casts them to; otherwise the confirm tap throws.
     */
    public final void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final CharSequence getConfirmText() {
        return confirmText;
    }

    public final void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public final CharSequence getContent() {
        return content;
    }

    public final void setContent(CharSequence content) {
        this.content = content;
    }

    public final Integer getContentColor() {
        return contentColor;
    }

    public final void setContentColor(Integer contentColor) {
        this.contentColor = contentColor;
    }

    public final Integer getContentGravity() {
        return contentGravity;
    }

    public final void setContentGravity(Integer contentGravity) {
        this.contentGravity = contentGravity;
    }

    public final Integer getContentLayoutGravity() {
        return contentLayoutGravity;
    }

    public final void setContentLayoutGravity(Integer contentLayoutGravity) {
        this.contentLayoutGravity = contentLayoutGravity;
    }

    public final Float getContentSizeSp() {
        return contentSize;
    }

    public final void setContentSizeSp(Float contentSizeSp) {
        this.contentSize = contentSizeSp;
    }

    public final Boolean getContentTextBold() {
        return contentBold;
    }

    public final void setContentTextBold(Boolean contentTextBold) {
        this.contentBold = contentTextBold;
    }

    public final View getDivider1() {
        return divider1;
    }

    public final void setDivider1(View divider1) {
        this.divider1 = divider1;
    }

    public final View getDivider2() {
        return divider2;
    }

    public final void setDivider2(View divider2) {
        this.divider2 = divider2;
    }

    public final EditText getEtInput() {
        return etInput;
    }

    public final void setEtInput(EditText etInput) {
        this.etInput = etInput;
    }

    public final CharSequence getHint() {
        return hint;
    }

    public final void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final Integer getTitleColor() {
        return titleColor;
    }

    public final void setTitleColor(Integer titleColor) {
        this.titleColor = titleColor;
    }

    public final Integer getTitleIconPaddingDp() {
        return iconPaddingDp;
    }

    public final void setTitleIconPaddingDp(Integer titleIconPaddingDp) {
        this.iconPaddingDp = titleIconPaddingDp;
    }

    public final Integer getTitleIconResId() {
        return iconResId;
    }

    /**
     * null or 0 shows no icon and removes any compound drawables the title already had.
     */
    public final void setTitleIconResId(Integer titleIconResId) {
        this.iconResId = titleIconResId;
    }

    public final Float getTitleSizeSp() {
        return titleSize;
    }

    public final void setTitleSizeSp(Float titleSizeSp) {
        this.titleSize = titleSizeSp;
    }

    public final Boolean getTitleTextBold() {
        return titleBold;
    }

    public final void setTitleTextBold(Boolean titleTextBold) {
        this.titleBold = titleTextBold;
    }

    /**
     * These hold null until onCreate() or a setter assigns them. After onCreate(), etInput is
     * still null when the layout lacks et_input.
     */
    public EditText etInput;
    public View divider1;
    public View divider2;

    public MessageDialog(Context context) {
        super(context);
    }
    
    public TextView titleView;

    public TextView contentView;

    /**
     * null and zero-length text count as unset for all four texts. For title and content, that
     * also hides the matching view.
     */
    public CharSequence title;
    public CharSequence content;
    public CharSequence confirmText;
    public CharSequence cancelText;

    /**
     * Nullable style settings; null keeps the layout's value. iconPaddingDp is in dp and converted
     * in onCreate().
     */
    public Integer titleColor;
    public Float titleSize;
    public Boolean titleBold;
    public Integer contentColor;
    public Float contentSize;
    public Boolean contentBold;
    public Integer contentGravity;
    public Integer contentLayoutGravity;
    public Integer confirmColor;
    public Float confirmSize;
    public Boolean confirmBold;
    public Integer cancelColor;
    public Float cancelSize;
    public Boolean cancelBold;
    public Integer iconResId;
    public Integer iconPaddingDp;
    /**
     * In onCreate() these two are used only to set button text; styling and visibility go through
     * getCancelTextView() and getConfirmTextView().
     */
    public TextView cancelView;
    public TextView confirmView;

    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    /**
     * A null hint clears any hint on et_input when onCreate() runs.
     */
    public CharSequence hint;
}
