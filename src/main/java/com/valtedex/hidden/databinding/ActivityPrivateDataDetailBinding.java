/*
 * Gives typed access to the views of the activity_private_data_detail layout. These are a
 * WidgetPrivateDataActionButtons bar, a LinearLayout of top actions, a header with an included
 * page header, a RecyclerView, and cancel, import and select-all TextViews. The two inflate
 * overloads lead to bind, which resolves all eight children by id and wraps the included header as
 * LayoutPageHeaderBinding. It builds the binding only if every lookup succeeds; a missing child
 * ends in a NullPointerException carrying that child's resource name.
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

public final class ActivityPrivateDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetPrivateDataActionButtons bottomActionButtons;

  @NonNull
  public final LinearLayout pageHeaderContainer;

  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final RecyclerView rvPrivateData;

  /**
   * Only the container is bound; the three button TextViews are looked up separately by their own
   * ids, not through it.
   */
  @NonNull
  public final LinearLayout topActionButtons;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnImport;

  @NonNull
  public final TextView tvBtnSelectAll;

  private ActivityPrivateDataDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetPrivateDataActionButtons bottomActionButtons,
      @NonNull LinearLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude,
      @NonNull RecyclerView rvPrivateData, @NonNull LinearLayout topActionButtons,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnImport,
      @NonNull TextView tvBtnSelectAll) {
    this.rootView = rootView;
    this.bottomActionButtons = bottomActionButtons;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.rvPrivateData = rvPrivateData;
    this.topActionButtons = topActionButtons;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnImport = tvBtnImport;
    this.tvBtnSelectAll = tvBtnSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must then
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the later addView does it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDataDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. With both tv_btn_import and tv_btn_select_all missing, the
    // first six pass, the break comes at tv_btn_import, and only that id is reported.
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
      // The include is bound as soon as it is found, before the remaining five lookups, so any
      // error from LayoutPageHeaderBinding.bind wins over a later missing id.
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.rv_private_data;
      RecyclerView rvPrivateData = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateData == null) {
        break missingId;
      }

      id = R.id.top_action_buttons;
      LinearLayout topActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (topActionButtons == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_import;
      TextView tvBtnImport = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnImport == null) {
        break missingId;
      }

      id = R.id.tv_btn_select_all;
      TextView tvBtnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelectAll == null) {
        break missingId;
      }

      // All nine views, root included, are passed in one call; the root is cast to LinearLayout
      // without a type check.
      return new ActivityPrivateDataDetailBinding((LinearLayout) rootView, bottomActionButtons,
          pageHeaderContainer, binding_pageHeaderContainerInclude, rvPrivateData, topActionButtons,
          tvBtnCancel, tvBtnImport, tvBtnSelectAll);
    }
    // getResourceName gives the package-qualified entry name for id, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
