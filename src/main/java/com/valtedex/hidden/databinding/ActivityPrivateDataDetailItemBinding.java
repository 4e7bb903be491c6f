/*
 * Gives typed access to one entry of the activity_private_data_detail_item layout under a CardView
 * root. The entry has a selection CheckBox in a FrameLayout, a cover ImageView in a nested
 * CardView, and name and time TextViews. inflate produces the view tree and bind resolves the six
 * children by id. bind returns a binding only when all six are present and otherwise throws with
 * the missing one's resource name.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

public final class ActivityPrivateDataDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The FrameLayout around the CheckBox is bound on its own, so it can be handled separately from
   * the box itself.
   */
  @NonNull
  public final FrameLayout cbSelectContainer;

  @NonNull
  public final CardView cvCoverContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityPrivateDataDetailItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout cbSelectContainer,
      @NonNull CardView cvCoverContainer, @NonNull ImageView ivCover, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cbSelectContainer = cbSelectContainer;
    this.cvCoverContainer = cvCoverContainer;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDataDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the returned card is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent.
    // bind needs that root, since it casts it to CardView.
    View root = inflater.inflate(R.layout.activity_private_data_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDataDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned right before its lookup so the exception after the block can name the
    // failed one. With only tv_time missing, five lookups pass and tv_time is reported.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cb_select_container;
      FrameLayout cbSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectContainer == null) {
        break missingId;
      }

      id = R.id.cv_cover_container;
      CardView cvCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCoverContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null; the root cast to CardView is unchecked.
      return new ActivityPrivateDataDetailItemBinding((CardView) rootView, cbSelect,
          cbSelectContainer, cvCoverContainer, ivCover, tvName, tvTime);
    }
    // Builds the message from the resource name of id; a missing view is reported as a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
