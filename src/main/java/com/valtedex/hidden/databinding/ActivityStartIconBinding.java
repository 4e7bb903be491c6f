/*
 * Gives typed access to the activity_start_icon layout: a LinearLayout root, a header container,
 * an included page header wrapped in its own LayoutPageHeaderBinding, and two text views.
 * Inflating and binding follow one path, with both inflate overloads ending in bind, which fails
 * on the first missing ID. The header's inner views are reached only through
 * pageHeaderContainerInclude.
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

public final class ActivityStartIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageHeaderContainer;

  /**
   * Built by LayoutPageHeaderBinding.bind on the included view, so the header's back button and
   * title are read through this object rather than looked up here.
   */
  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final TextView tvBtnChangeIcon;

  @NonNull
  public final TextView tvDesc;

  private ActivityStartIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude,
      @NonNull TextView tvBtnChangeIcon, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.tvBtnChangeIcon = tvBtnChangeIcon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartIconBinding bind(@NonNull View rootView) {
    int id;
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
      // The nested bind runs before tvBtnChangeIcon is checked, so a header missing one of its own
      // child IDs throws from the nested bind first. That bind also casts the included view to
      // RelativeLayout.
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.tvBtnChangeIcon;
      TextView tvBtnChangeIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangeIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityStartIconBinding((LinearLayout) rootView, pageHeaderContainer,
          binding_pageHeaderContainerInclude, tvBtnChangeIcon, tvDesc);
    }
    // id still holds the last ID assigned before the break. For example, a missing tvDesc gives a
    // message naming "<package>:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
