/*
 * Gives typed access to the views of the activity_private_data layout: a
 * WidgetPrivateDataActionButtons bar, a LinearLayout header with an included page header, a
 * RecyclerView and a cancel TextView. Construction goes through inflate and then bind. bind checks
 * every child by id in declaration order and throws on the first one it cannot find, so the
 * private constructor only receives non-null views.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;
import com.valtedex.hidden.ui.widget.WidgetPrivateDataActionButtons;

public final class ActivityPrivateDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project widget rather than a platform view; the lookup's cast requires the layout to use
   * that class, or a subclass, at this id.
   */
  @NonNull
  public final WidgetPrivateDataActionButtons bottomActionButtons;

  @NonNull
  public final LinearLayout pageHeaderContainer;

  /**
   * Wraps the included header view; its fields come from LayoutPageHeaderBinding.bind, called
   * after the include is found.
   */
  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final RecyclerView rvPrivateData;

  @NonNull
  public final TextView tvBtnCancel;

  private ActivityPrivateDataBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetPrivateDataActionButtons bottomActionButtons,
      @NonNull LinearLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude,
      @NonNull RecyclerView rvPrivateData, @NonNull TextView tvBtnCancel) {
    this.rootView = rootView;
    this.bottomActionButtons = bottomActionButtons;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.rvPrivateData = rvPrivateData;
    this.tvBtnCancel = tvBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params; the caller places getRoot()
    // in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching happens only through the addView
    // below. That call needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On success the block ends in a return. On failure, break skips to the lines after it, where
    // id still names the view that failed: for example bottom_action_buttons if the widget is
    // absent, since it is checked first.
    missingId: {
      id = R.id.bottom_action_buttons;
      WidgetPrivateDataActionButtons bottomActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionButtons == null) {
        break missingId;
      }

      id = R.id.page_header_container;
      LinearLayout pageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.page_header_container_include;
      View pageHeaderContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainerInclude == null) {
        break missingId;
      }
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.rv_private_data;
      RecyclerView rvPrivateData = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateData == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException here.
      return new ActivityPrivateDataBinding((LinearLayout) rootView, bottomActionButtons,
          pageHeaderContainer, binding_pageHeaderContainerInclude, rvPrivateData, tvBtnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
