/*
 * Binds the dialog_update layout, whose RelativeLayout root holds named child views for the top
 * image area, the update content, the confirm and cancel texts, and a downloading area with title,
 * size and progress texts plus a ProgressBar. inflate produces the view tree and always passes its
 * root to bind. bind resolves every required child by id in a fixed order, then either builds the
 * binding or throws, naming the first absent view. The root is exposed both through getRoot and as
 * updateRootContainer.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torvorio.library_framework_xg.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout containerTopImage;

  @NonNull
  public final TextView updateCancelTv;

  @NonNull
  public final TextView updateConfirmTv;

  @NonNull
  public final LinearLayout updateContentContainer;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final LinearLayout updateDownloadingContainer;

  @NonNull
  public final ProgressBar updateDownloadingPb;

  @NonNull
  public final TextView updateDownloadingProgressTv;

  @NonNull
  public final TextView updateDownloadingSizeTv;

  @NonNull
  public final TextView updateDownloadingTitleTv;

  /**
   * This is the same object that getRoot returns. bind takes it from the cast root rather than
   * from an id lookup, so no descendant search is made for it.
   */
  @NonNull
  public final RelativeLayout updateRootContainer;

  @NonNull
  private final RelativeLayout rootView;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerTopImage, @NonNull TextView updateCancelTv,
      @NonNull TextView updateConfirmTv, @NonNull LinearLayout updateContentContainer,
      @NonNull TextView updateContentTv, @NonNull LinearLayout updateDownloadingContainer,
      @NonNull ProgressBar updateDownloadingPb, @NonNull TextView updateDownloadingProgressTv,
      @NonNull TextView updateDownloadingSizeTv, @NonNull TextView updateDownloadingTitleTv,
      @NonNull RelativeLayout updateRootContainer) {
    this.rootView = rootView;
    this.containerTopImage = containerTopImage;
    this.updateCancelTv = updateCancelTv;
    this.updateConfirmTv = updateConfirmTv;
    this.updateContentContainer = updateContentContainer;
    this.updateContentTv = updateContentTv;
    this.updateDownloadingContainer = updateDownloadingContainer;
    this.updateDownloadingPb = updateDownloadingPb;
    this.updateDownloadingProgressTv = updateDownloadingProgressTv;
    this.updateDownloadingSizeTv = updateDownloadingSizeTv;
    this.updateDownloadingTitleTv = updateDownloadingTitleTv;
    this.updateRootContainer = updateRootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only shapes the root's layout parameters. The separate
    // addView keeps one path into bind, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and each one overwrites id first, so after a break id names the
    // first missing view. For example, if container_top_image and update_cancel_tv are found but
    // update_confirm_tv is not, the exception reads Missing required view with ID: followed by a
    // resource name ending in id/update_confirm_tv. The seven later views are never searched.
    missingId: {
      id = R.id.container_top_image;
      LinearLayout containerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (containerTopImage == null) {
        break missingId;
      }

      id = R.id.update_cancel_tv;
      TextView updateCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (updateCancelTv == null) {
        break missingId;
      }

      id = R.id.update_confirm_tv;
      TextView updateConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirmTv == null) {
        break missingId;
      }

      id = R.id.update_content_container;
      LinearLayout updateContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContentContainer == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.update_downloading_container;
      LinearLayout updateDownloadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadingContainer == null) {
        break missingId;
      }

      id = R.id.update_downloading_pb;
      // findChildViewById returns its result typed by the assignment. A view with this id that is
      // not a ProgressBar therefore fails here with ClassCastException, not with the missing-view
      // exception.
      ProgressBar updateDownloadingPb = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadingPb == null) {
        break missingId;
      }

      id = R.id.update_downloading_progress_tv;
      TextView updateDownloadingProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadingProgressTv == null) {
        break missingId;
      }

      id = R.id.update_downloading_size_tv;
      TextView updateDownloadingSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadingSizeTv == null) {
        break missingId;
      }

      id = R.id.update_downloading_title_tv;
      TextView updateDownloadingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDownloadingTitleTv == null) {
        break missingId;
      }

      // The root's own id is never looked up. rootView itself must be a RelativeLayout, or this
      // cast throws ClassCastException before any binding is created.
      RelativeLayout updateRootContainer = (RelativeLayout) rootView;

      return new DialogUpdateBinding((RelativeLayout) rootView, containerTopImage, updateCancelTv,
          updateConfirmTv, updateContentContainer, updateContentTv, updateDownloadingContainer,
          updateDownloadingPb, updateDownloadingProgressTv, updateDownloadingSizeTv,
          updateDownloadingTitleTv, updateRootContainer);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
