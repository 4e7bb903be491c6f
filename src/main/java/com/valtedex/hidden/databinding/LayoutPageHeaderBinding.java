/*
 * Gives typed access to the layout_page_header layout: a RelativeLayout root with a back image, a
 * background container and a title. It is used on its own through inflate and also as the nested
 * binding that ActivityStartIconBinding and ActivityStartPwdHintBinding build from their included
 * header view. bind looks up three children and throws a NullPointerException naming the first
 * missing ID.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPageHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerLayoutBtnBack;

  @NonNull
  public final RelativeLayout headerLayoutContainerForBg;

  @NonNull
  public final TextView headerLayoutTitleTv;

  /**
   * The same object as the one getRoot returns; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout headerOutContainer;

  private LayoutPageHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerLayoutBtnBack,
      @NonNull RelativeLayout headerLayoutContainerForBg, @NonNull TextView headerLayoutTitleTv,
      @NonNull RelativeLayout headerOutContainer) {
    this.rootView = rootView;
    this.headerLayoutBtnBack = headerLayoutBtnBack;
    this.headerLayoutContainerForBg = headerLayoutContainerForBg;
    this.headerLayoutTitleTv = headerLayoutTitleTv;
    this.headerOutContainer = headerOutContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls addView, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.layout_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only the three lookups can break out. headerOutContainer comes from the root, which
    // findChildViewById does not search, so it cannot trigger the missing-ID path.
    missingId: {
      id = R.id.headerLayoutBtnBack;
      ImageView headerLayoutBtnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutBtnBack == null) {
        break missingId;
      }

      id = R.id.headerLayoutContainerForBg;
      RelativeLayout headerLayoutContainerForBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutContainerForBg == null) {
        break missingId;
      }

      id = R.id.headerLayoutTitleTv;
      TextView headerLayoutTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutTitleTv == null) {
        break missingId;
      }

      // The root view itself serves as the outer header container.
      RelativeLayout headerOutContainer = (RelativeLayout) rootView;

      // Both root arguments come from the same cast, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutPageHeaderBinding((RelativeLayout) rootView, headerLayoutBtnBack,
          headerLayoutContainerForBg, headerLayoutTitleTv, headerOutContainer);
    }
    // Example: with the back button and background container present but no title, the message
    // names "<package>:id/headerLayoutTitleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
