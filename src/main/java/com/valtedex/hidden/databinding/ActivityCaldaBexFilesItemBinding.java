/*
 * Gives typed access to one cell of the activity_private_data_import_files_item layout: a
 * selection CheckBox inside a FrameLayout and a cover ImageView inside a CardView, all under a
 * CardView root. The inflate overloads feed bind, which fetches the four children by id. If any
 * child is absent, bind throws with that id's resource name.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

public final class ActivityCaldaBexFilesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout cbSelectContainer;

  /**
   * A separate card from the root: lookups search below the root and never match the root itself.
   */
  @NonNull
  public final CardView cvCoverContainer;

  @NonNull
  public final ImageView ivCover;

  private ActivityCaldaBexFilesItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout cbSelectContainer,
      @NonNull CardView cvCoverContainer, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cbSelectContainer = cbSelectContainer;
    this.cvCoverContainer = cvCoverContainer;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaldaBexFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add it to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaldaBexFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if given, only provides layout
    // params, and the explicit addView attaches when asked.
    View root = inflater.inflate(R.layout.activity_private_data_import_files_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaldaBexFilesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one to fail decides the reported id. With both
    // iv_cover and cb_select missing, the message names cb_select.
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

      return new ActivityCaldaBexFilesItemBinding((CardView) rootView, cbSelect,
          cbSelectContainer, cvCoverContainer, ivCover);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
