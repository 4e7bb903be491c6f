/*
 * An XPopup center dialog inflated from dialog_export_data. The caller must set callback before
 * the confirm button can be tapped.
 */
package app.privatedata.actions;


import com.lxj.xpopup.core.CenterPopupView;
import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.DialogExportDataBinding;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;

import kotlin.jvm.functions.Function1;

/**
 * The export dialog: confirm hands callback whether the files are to be deleted from the private
 * space afterwards; cancel only closes it.
 */
public final class ActionPopup extends CenterPopupView {
    /**
     * The constructor leaves this null, so it has to be assigned before the dialog is confirmed.
     */
    public Function1 callback;

    public ActionPopup(PrivateDataDetailActivity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_export_data;
    }

    @Override
    protected void onCreate() {
        // contentView is the inflated layout, bound here each time the dialog is created.
        DialogExportDataBinding binding = DialogExportDataBinding.bind(contentView);
        binding.tvBtnCancel.setOnClickListener(v -> dismiss());
        binding.tvBtnConfirm.setOnClickListener(v -> {
            // dismiss runs first, so callback runs while the dialog is already closing.
            dismiss();
            // The check box is read at tap time, so its last state is what counts.
            callback.invoke(binding.cbDelete.isChecked());
        });
    }
}
