/*
 * Gives typed access to the dialog_select_icon layout: four radio buttons and confirm and cancel
 * text views under a LinearLayout root. inflate passes the inflated view to bind, which looks up
 * the six children in order and throws a NullPointerException naming the first missing ID. Nothing
 * in this class groups the radio buttons or tracks a selection; it only holds the references.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectIconBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rbIcon1 through rbIcon4 are stored separately, and nothing here links them to each other; any
   * exclusive checking comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbIcon1;

  @NonNull
  public final RadioButton rbIcon2;

  @NonNull
  public final RadioButton rbIcon3;

  @NonNull
  public final RadioButton rbIcon4;

  @NonNull
  public final TextView tvSelectIconCancel;

  @NonNull
  public final TextView tvSelectIconConfirm;

  private DialogSelectIconBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbIcon1,
      @NonNull RadioButton rbIcon2, @NonNull RadioButton rbIcon3, @NonNull RadioButton rbIcon4,
      @NonNull TextView tvSelectIconCancel, @NonNull TextView tvSelectIconConfirm) {
    this.rootView = rootView;
    this.rbIcon1 = rbIcon1;
    this.rbIcon2 = rbIcon2;
    this.rbIcon3 = rbIcon3;
    this.rbIcon4 = rbIcon4;
    this.tvSelectIconCancel = tvSelectIconCancel;
    this.tvSelectIconConfirm = tvSelectIconConfirm;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rbIcon1 to rbIcon4, then cancel, then confirm. id is set before each lookup so
    // that the failure path can name the exact missing ID.
    missingId: {
      id = R.id.rbIcon1;
      // Each cast is unchecked, so a view with this ID that is not a RadioButton throws
      // ClassCastException instead of the missing-ID exception.
      RadioButton rbIcon1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIcon1 == null) {
        break missingId;
      }

      id = R.id.rbIcon2;
      RadioButton rbIcon2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIcon2 == null) {
        break missingId;
      }

      id = R.id.rbIcon3;
      RadioButton rbIcon3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIcon3 == null) {
        break missingId;
      }

      id = R.id.rbIcon4;
      RadioButton rbIcon4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIcon4 == null) {
        break missingId;
      }

      id = R.id.tvSelectIconCancel;
      TextView tvSelectIconCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIconCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectIconConfirm;
      TextView tvSelectIconConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIconConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children have been found.
      return new DialogSelectIconBinding((LinearLayout) rootView, rbIcon1, rbIcon2, rbIcon3, rbIcon4,
          tvSelectIconCancel, tvSelectIconConfirm);
    }
    // Example: if all four radio buttons are found but tvSelectIconCancel is not, the message
    // names "<package>:id/tvSelectIconCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
