/*
 * Ties the main screen layout's views to typed fields and implements ViewBinding, so generic code
 * can ask it for the root. bind finds the three bottom buttons and the pager below the root. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id not found.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedex.hidden.R;

/**
 * Binding for the main screen: the pager of its pages and the three bottom buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnIndex;

  @NonNull
  public final TextView tvBtnMine;

  @NonNull
  public final TextView tvBtnVip;

  @NonNull
  public final ViewPager2 vpNoScroll;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnIndex,
      @NonNull TextView tvBtnMine, @NonNull TextView tvBtnVip, @NonNull ViewPager2 vpNoScroll) {
    this.rootView = rootView;
    this.tvBtnIndex = tvBtnIndex;
    this.tvBtnMine = tvBtnMine;
    this.tvBtnVip = tvBtnVip;
    this.vpNoScroll = vpNoScroll;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, which is the same object that inflate
   * produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so bind never receives the
    // parent in place of the layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below, carrying the
    // failing id.
    missingId: {
      id = R.id.tv_btn_index;
      // The generic return type takes the type of the variable, so a view of another class under
      // this id fails with a ClassCastException, not with the missing-view error.
      TextView tvBtnIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnIndex == null) {
        break missingId;
      }

      id = R.id.tv_btn_mine;
      TextView tvBtnMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnMine == null) {
        break missingId;
      }

      id = R.id.tv_btn_vip;
      TextView tvBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnVip == null) {
        break missingId;
      }

      id = R.id.vp_no_scroll;
      // The pager is looked up last. If it and a button are both missing, the button's id is the
      // one reported.
      ViewPager2 vpNoScroll = ViewBindings.findChildViewById(rootView, id);
      if (vpNoScroll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is of another class throws a
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, tvBtnIndex, tvBtnMine, tvBtnVip,
          vpNoScroll);
    }
    // Reached only after a break, when id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
