/*
 * Gives typed access to the views of the activity_private_data_item layout: a CardView root
 * holding a checkbox in its own FrameLayout, a cover image in a nested CardView, and two text
 * views. Both inflate overloads end in bind, which looks up every child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The instance only stores the resolved
 * views and holds no other state.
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

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrivateDataItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout cbSelectContainer;

  @NonNull
  public final CardView cvFolderCoverContainer;

  @NonNull
  public final ImageView ivFolderCover;

  @NonNull
  public final TextView tvFolderCount;

  @NonNull
  public final TextView tvFolderName;

  private ActivityPrivateDataItemBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull FrameLayout cbSelectContainer, @NonNull CardView cvFolderCoverContainer,
      @NonNull ImageView ivFolderCover, @NonNull TextView tvFolderCount,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cbSelectContainer = cbSelectContainer;
    this.cvFolderCoverContainer = cvFolderCoverContainer;
    this.ivFolderCover = ivFolderCover;
    this.tvFolderCount = tvFolderCount;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is still passed so it can supply layout
    // params, and attaching happens only through the addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the ID that was not found. Lookups run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cbSelectContainer;
      FrameLayout cbSelectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectContainer == null) {
        break missingId;
      }

      id = R.id.cvFolderCoverContainer;
      CardView cvFolderCoverContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFolderCoverContainer == null) {
        break missingId;
      }

      id = R.id.ivFolderCover;
      ImageView ivFolderCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFolderCover == null) {
        break missingId;
      }

      id = R.id.tvFolderCount;
      TextView tvFolderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCount == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      return new ActivityPrivateDataItemBinding((CardView) rootView, cbSelect, cbSelectContainer,
          cvFolderCoverContainer, ivFolderCover, tvFolderCount, tvFolderName);
    }
    // Example: if cbSelect is found but cbSelectContainer is not, id is R.id.cbSelectContainer and
    // the message ends with a name of the form "<package>:id/cbSelectContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
