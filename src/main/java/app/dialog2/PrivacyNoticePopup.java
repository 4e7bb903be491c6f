/*
 * Shows a fixed privacy notice with a never-again checkbox as a centered XPopup dialog. onCreate
 * binds R.layout.dialog_never_again, applies the constructor's colors and attaches
 * NeverAgainClickListener to both buttons. The confirm button reports the checkbox state through
 * callback and closes the popup. binding is set only in onCreate, so getBinding and both listeners
 * depend on onCreate having run first.
 */
package app.dialog2;

import android.view.View;

import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.databinding.DialogNeverAgainBinding;

import app.media.task.PrivateDataDetailLambda;

import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.CenterPopupView;

public final class PrivacyNoticePopup extends CenterPopupView {
    public final String title = "温馨提示";
    public final String description = "为了保障您的隐私，我们对文件采用了本地加密算法，且不会上传服务器。\n卸载本应用将导致您导入的文件全部丢失，请务必在卸载前备份您的重要资料。";
    public final int descriptionColor;
    public final int confirmColor;
    public final int checkBackgroundResId = R.drawable.selector_btn_checkable;
    /**
     * Receives the checkbox state as a Boolean when confirm is tapped.
     */
    public final Function1 callback;
    public DialogNeverAgainBinding binding;

    public PrivacyNoticePopup(PrivateDataDetailActivity context,
                              int descriptionColor, int confirmColor,
                              PrivateDataDetailLambda callback) {
        super(context);
        this.descriptionColor = descriptionColor;
        this.confirmColor = confirmColor;
        this.callback = callback;

    }

    /**
     * Throws UninitializedPropertyAccessException while binding is still unset, that is, before
     * onCreate.
     */
    public final DialogNeverAgainBinding getBinding() {
        DialogNeverAgainBinding dialogNeverAgainBinding = this.binding;
        if (dialogNeverAgainBinding != null) {
            return dialogNeverAgainBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public int getImplLayoutId() {
        return R.layout.dialog_never_again;
    }

    public int getPopupHeight() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public void onCreate() {
        DialogNeverAgainBinding bind = DialogNeverAgainBinding.bind(contentView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        // The binding must be stored before any getBinding call below.
        setBinding(bind);
        getBinding().cbNeverAgain.setBackgroundResource(this.checkBackgroundResId);
        getBinding().btnConfirm.setTextColor(this.confirmColor);

        String title = this.title;
        if (title == null || title.length() == 0) {
            getBinding().titleTv.setVisibility(View.GONE);

        } else {
            getBinding().titleTv.setText(title);
            getBinding().titleTv.setVisibility(View.VISIBLE);

        }

        getBinding().descTv.setText(description);
        getBinding().descTv.setTextColor(this.descriptionColor);

        // The never-again button toggles the checkbox (kind 0); confirm (kind 1) submits the state
        // and closes the popup.
        getBinding().btnNeverAgain.setOnClickListener(new NeverAgainClickListener(this, 0));

        getBinding().btnConfirm.setOnClickListener(new NeverAgainClickListener(this, 1));
    }

    public final void setBinding(DialogNeverAgainBinding dialogNeverAgainBinding) {
        Intrinsics.checkNotNullParameter(dialogNeverAgainBinding, "<set-?>");
        this.binding = dialogNeverAgainBinding;
    }
}
