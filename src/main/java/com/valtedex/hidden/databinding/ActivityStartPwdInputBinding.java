/*
 * Gives typed access to the activity_start_pwd_input layout: four input text views, a GridLayout
 * keypad, several RelativeLayout and LinearLayout containers, a title, a back image and two plain
 * views for the status and navigation bar areas. Unlike the other start screens, the header views
 * here are looked up directly by ID instead of through a LayoutPageHeaderBinding. Both inflate
 * overloads end in bind, which resolves all fourteen child views in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStartPwdInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerInputBigNum0;

  @NonNull
  public final RelativeLayout containerSetBack;

  @NonNull
  public final RelativeLayout containerSetNum0;

  @NonNull
  public final LinearLayout containerSetTitle;

  @NonNull
  public final GridLayout glKeypad;

  /**
   * Uses the same ID name as LayoutPageHeaderBinding's back button, but here it is looked up
   * directly from this root and not wrapped in a nested binding.
   */
  @NonNull
  public final ImageView headerLayoutBtnBack;

  @NonNull
  public final RelativeLayout headerLayoutContainerForBg;

  /**
   * tvInputNumA through tvInputNumD are four separate TextViews. Nothing in this class links them
   * to the keypad; that wiring is up to the caller.
   */
  @NonNull
  public final TextView tvInputNumA;

  @NonNull
  public final TextView tvInputNumB;

  @NonNull
  public final TextView tvInputNumC;

  @NonNull
  public final TextView tvInputNumD;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * viewForNavigationBar and viewForStatusBar are typed as plain View, so bind looks them up
   * without a cast and any view class in the layout fits.
   */
  @NonNull
  public final View viewForNavigationBar;

  @NonNull
  public final View viewForStatusBar;

  private ActivityStartPwdInputBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerInputBigNum0, @NonNull RelativeLayout containerSetBack,
      @NonNull RelativeLayout containerSetNum0, @NonNull LinearLayout containerSetTitle,
      @NonNull GridLayout glKeypad, @NonNull ImageView headerLayoutBtnBack,
      @NonNull RelativeLayout headerLayoutContainerForBg, @NonNull TextView tvInputNumA,
      @NonNull TextView tvInputNumB, @NonNull TextView tvInputNumC, @NonNull TextView tvInputNumD,
      @NonNull TextView tvUpdateTitle, @NonNull View viewForNavigationBar,
      @NonNull View viewForStatusBar) {
    this.rootView = rootView;
    this.containerInputBigNum0 = containerInputBigNum0;
    this.containerSetBack = containerSetBack;
    this.containerSetNum0 = containerSetNum0;
    this.containerSetTitle = containerSetTitle;
    this.glKeypad = glKeypad;
    this.headerLayoutBtnBack = headerLayoutBtnBack;
    this.headerLayoutContainerForBg = headerLayoutContainerForBg;
    this.tvInputNumA = tvInputNumA;
    this.tvInputNumB = tvInputNumB;
    this.tvInputNumC = tvInputNumC;
    this.tvInputNumD = tvInputNumD;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewForNavigationBar = viewForNavigationBar;
    this.viewForStatusBar = viewForStatusBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching goes through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPwdInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so the break leaves id holding the ID that failed.
    // The fourteen lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.containerInputBigNum0;
      RelativeLayout containerInputBigNum0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInputBigNum0 == null) {
        break missingId;
      }

      id = R.id.containerSetBack;
      RelativeLayout containerSetBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSetBack == null) {
        break missingId;
      }

      id = R.id.containerSetNum0;
      RelativeLayout containerSetNum0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSetNum0 == null) {
        break missingId;
      }

      id = R.id.containerSetTitle;
      LinearLayout containerSetTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSetTitle == null) {
        break missingId;
      }

      id = R.id.glKeypad;
      // Cast without a type check: an element with this ID that is not a GridLayout throws
      // ClassCastException rather than the missing-ID exception.
      GridLayout glKeypad = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (glKeypad == null) {
        break missingId;
      }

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

      id = R.id.tvInputNumA;
      TextView tvInputNumA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumA == null) {
        break missingId;
      }

      id = R.id.tvInputNumB;
      TextView tvInputNumB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumB == null) {
        break missingId;
      }

      id = R.id.tvInputNumC;
      TextView tvInputNumC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumC == null) {
        break missingId;
      }

      id = R.id.tvInputNumD;
      TextView tvInputNumD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumD == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.viewForNavigationBar;
      // No cast on this lookup or the next one; only a missing ID can make them fail.
      View viewForNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewForNavigationBar == null) {
        break missingId;
      }

      id = R.id.viewForStatusBar;
      View viewForStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewForStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all children are found, so a wrong root type
      // surfaces only once every lookup has succeeded.
      return new ActivityStartPwdInputBinding((LinearLayout) rootView, containerInputBigNum0,
          containerSetBack, containerSetNum0, containerSetTitle, glKeypad, headerLayoutBtnBack,
          headerLayoutContainerForBg, tvInputNumA, tvInputNumB, tvInputNumC, tvInputNumD,
          tvUpdateTitle, viewForNavigationBar, viewForStatusBar);
    }
    // Example: if the first thirteen lookups succeed and only viewForStatusBar is absent, id is
    // R.id.viewForStatusBar and the message names "<package>:id/viewForStatusBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
