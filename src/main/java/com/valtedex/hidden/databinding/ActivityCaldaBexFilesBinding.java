/*
 * Gives typed access to the views of the activity_private_data_import_files layout: a save
 * ImageView, a FrameLayout header holding an included page header, and a RecyclerView. Both
 * inflate overloads end in bind. bind finds each view by id beneath the root, wraps the included
 * header in its own LayoutPageHeaderBinding, and throws if any id is absent, so a returned
 * instance has every field set.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

public final class ActivityCaldaBexFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnSave;

  @NonNull
  public final FrameLayout pageHeaderContainer;

  /**
   * Exposed as a nested binding rather than a View, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final RecyclerView rvData;

  private ActivityCaldaBexFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnSave, @NonNull FrameLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivBtnSave = ivBtnSave;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaldaBexFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaldaBexFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_data_import_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaldaBexFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was missing. If
    // only rv_data is absent, three lookups pass and the message names R.id.rv_data.
    missingId: {
      id = R.id.iv_btn_save;
      ImageView ivBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSave == null) {
        break missingId;
      }

      id = R.id.page_header_container;
      FrameLayout pageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.page_header_container_include;
      View pageHeaderContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainerInclude == null) {
        break missingId;
      }
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ActivityCaldaBexFilesBinding((LinearLayout) rootView, ivBtnSave,
          pageHeaderContainer, binding_pageHeaderContainerInclude, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
