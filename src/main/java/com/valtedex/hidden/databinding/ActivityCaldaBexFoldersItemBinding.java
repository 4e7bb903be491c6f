/*
 * Gives typed access to one folder cell of the activity_private_data_import_folders_item layout: a
 * cover ImageView inside its own CardView, plus TextViews for the folder's count and name, all
 * under a CardView root. bind requires all four children and walks them in a fixed order. It stops
 * at the first absent one and throws with its resource name; otherwise it returns a binding whose
 * fields are all set.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

public final class ActivityCaldaBexFoldersItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvFolderCoverContainer;

  @NonNull
  public final ImageView ivFolderCover;

  @NonNull
  public final TextView tvFolderCount;

  @NonNull
  public final TextView tvFolderName;

  private ActivityCaldaBexFoldersItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvFolderCoverContainer, @NonNull ImageView ivFolderCover,
      @NonNull TextView tvFolderCount, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.cvFolderCoverContainer = cvFolderCoverContainer;
    this.ivFolderCover = ivFolderCover;
    this.tvFolderCount = tvFolderCount;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaldaBexFoldersItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout attributes, so the card gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaldaBexFoldersItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_private_data_import_folders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaldaBexFoldersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_folder_cover_container;
      CardView cvFolderCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFolderCoverContainer == null) {
        break missingId;
      }

      id = R.id.iv_folder_cover;
      ImageView ivFolderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderCover == null) {
        break missingId;
      }

      id = R.id.tv_folder_count;
      TextView tvFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast to CardView is unchecked; the root of the inflated layout must be a CardView or
      // this throws ClassCastException.
      return new ActivityCaldaBexFoldersItemBinding((CardView) rootView,
          cvFolderCoverContainer, ivFolderCover, tvFolderCount, tvFolderName);
    }
    // Reached only after a break out of the labelled block, with id pointing at the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
