/*
 * Gives typed access to the activity_welcome layout, whose RelativeLayout root holds one required
 * child, welcomeBgView. inflate inflates the layout and hands it to bind, which throws a
 * NullPointerException naming that ID if it is missing.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View welcomeBgView;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull View welcomeBgView) {
    this.rootView = rootView;
    this.welcomeBgView = welcomeBgView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.welcomeBgView;
      // This single lookup is the only way bind can reach the exception path; the view is kept as
      // a plain View with no cast.
      View welcomeBgView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBgView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, welcomeBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
