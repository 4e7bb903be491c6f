/*
 * Gives typed access to the dialog_export_data layout: a LinearLayout root with a delete checkbox
 * and confirm and cancel text views. Both inflate overloads inflate the layout and pass it to
 * bind, which finds the three children in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class DialogExportDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  private DialogExportDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnConfirm) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.dialog_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportDataBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned just before its lookup, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.cbDelete;
      CheckBox cbDelete = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      TextView tvBtnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new DialogExportDataBinding((LinearLayout) rootView, cbDelete, tvBtnCancel,
          tvBtnConfirm);
    }
    // Example: with cbDelete present and tvBtnCancel absent, id is R.id.tvBtnCancel and the
    // message names "<package>:id/tvBtnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
