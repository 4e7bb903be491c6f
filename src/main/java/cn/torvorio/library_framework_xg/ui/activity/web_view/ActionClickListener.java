package cn.torvorio.library_framework_xg.ui.activity.web_view;

import app.dialog2.EditTextPopup;
import app.dialog2.NullValueSupplier;
import app.caldabex.ImportItemViewHolder;

import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;


/**
 * One listener class shared by several screens. actionId selects the branch, and target must be
 * the type that branch casts to, or a ClassCastException is thrown.
 */
public final class ActionClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int actionId;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (actionId) {
            case 0:
                ((WebViewActivity) target).finish();
                break;
            case 1:
                {
                    EditTextPopup popup = (EditTextPopup) target;
                    // The popup closes only when the handler returns TRUE. A null result fails on
                    // unboxing.
                    if ((Boolean) popup.callback.invoke(Boolean.FALSE, "", NullValueSupplier.INSTANCE)) {
                        popup.dismiss();
                    }
                    break;
                }
            case 2:
                ((MediaPreviewActivity) target).finish();
                break;
            case 3:
                ((ImportItemViewHolder) target).binding.cbSelect.performClick();
                break;
            case 4:
                ((CaldaBexFoldersActivity) target).finish();
                break;
        }
    }
}
