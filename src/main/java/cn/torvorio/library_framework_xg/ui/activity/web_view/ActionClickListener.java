/*
 * Serves as one click listener for several unrelated views. actionId is fixed at construction and
 * picks the branch that runs, and target is cast to the type that branch expects, so a mismatched
 * pair fails with ClassCastException on the first click. The branches close an activity, ask a
 * popup callback whether to dismiss, forward a click to a checkbox, clear a text field, toggle a
 * dropdown, or flip password masking.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view;

import app.dialog2.EditTextPopup;
import app.dialog2.NoOpAction;
import app.caldabex.ImportItemViewHolder;

import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;
import com.google.android.material.datepicker.DatePickerFragment;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.textfield.ClearTextEndIconDelegate;
import app.textfield.ExposedDropdownDelegate;
import app.textfield.PasswordToggleEndIconDelegate;

public final class ActionClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int actionId;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ((WebViewActivity) target).finish();
                break;
            case 1:
                {
                    EditTextPopup popup = (EditTextPopup) target;
                    // The callback receives FALSE, an empty string and the no-op action. The popup
                    // closes only when the callback returns true, and a null result fails on
                    // unboxing.
                    if ((Boolean) popup.callback.invoke(Boolean.FALSE, "", NoOpAction.INSTANCE)) {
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
            case 5:
                ((DatePickerFragment) target).getDateSelector();
                throw null;
            case 6:
                {
                    ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                    EditText editText = delegate.editText;
                    // With no attached EditText, nothing is cleared and the icon state is not
                    // refreshed.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.refreshIconState();
                    }
                    break;
                }
            case 7:
                ((ExposedDropdownDelegate) target).togglePopup();
                break;
            // Every id not matched above, 8 or any other value, lands here as the password toggle.
            default:
                {
                    PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        // Changing the transformation method resets the cursor, so the selection
                        // end is saved first. A cursor at 5 in "secret" is back at 5 after
                        // toggling, and -1 (no selection) skips the restore.
                        int selectionEnd = editText.getSelectionEnd();
                        EditText current = delegate.editText;
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.editText.setTransformationMethod(null);
                        } else {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.editText.setSelection(selectionEnd);
                        }
                        delegate.refreshIconState();
                    }
                    break;
                }
        }
    }
}
