/*
 * Gives typed access to the activity_start_pwd_hint layout: a LinearLayout root, a header
 * container, an included page header bound through LayoutPageHeaderBinding, two action text views
 * and a description. Both inflate overloads pass the inflated root to bind. bind resolves the
 * views in field order and throws a NullPointerException naming the first ID it does not find.
 * After construction the object only holds these references.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStartPwdHintBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageHeaderContainer;

  /**
   * Comes from LayoutPageHeaderBinding.bind on the included view, so the header's back button and
   * title are reached through this nested binding.
   */
  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final TextView tvBtnChangePassword;

  @NonNull
  public final TextView tvBtnRemovePassword;

  @NonNull
  public final TextView tvDesc;

  private ActivityStartPwdHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude,
      @NonNull TextView tvBtnChangePassword, @NonNull TextView tvBtnRemovePassword,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.tvBtnChangePassword = tvBtnChangePassword;
    this.tvBtnRemovePassword = tvBtnRemovePassword;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPwdHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPwdHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides the addView call below, which
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_start_pwd_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPwdHintBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break leaves id equal to the ID of the view that was not found, because each
    // ID is assigned just before its lookup.
    missingId: {
      id = R.id.pageHeaderContainer;
      LinearLayout pageHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.pageHeaderContainerInclude;
      View pageHeaderContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainerInclude == null) {
        break missingId;
      }
      // The nested bind can itself throw for the header's own children. It runs before
      // tvBtnChangePassword, tvBtnRemovePassword and tvDesc are checked, so a header fault is
      // reported ahead of theirs.
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.tvBtnChangePassword;
      TextView tvBtnChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangePassword == null) {
        break missingId;
      }

      id = R.id.tvBtnRemovePassword;
      TextView tvBtnRemovePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRemovePassword == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityStartPwdHintBinding((LinearLayout) rootView, pageHeaderContainer,
          binding_pageHeaderContainerInclude, tvBtnChangePassword, tvBtnRemovePassword, tvDesc);
    }
    // Example: if both buttons are found but tvDesc is not, the message names
    // "<package>:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
