/*
 * Ties the calculator layout's views to typed fields. inflate turns the layout into views and
 * hands the root to bind, which finds each required child by id. bind either returns a binding
 * with every field non-null or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtedex.hidden.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the calculator screen: the password hint banner, the input and result displays and
 * the keypad, whose keys carry their meaning in their tags.
 */
public final class ActivityCalculatorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPwdHint;

  @NonNull
  public final GridLayout glKeypad;

  @NonNull
  public final ImageView ivBtnCloseHint;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View viewForNavigationBar;

  @NonNull
  public final View viewForStatusBar;

  private ActivityCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPwdHint, @NonNull GridLayout glKeypad,
      @NonNull ImageView ivBtnCloseHint, @NonNull TextView tvInput, @NonNull TextView tvPwdHint,
      @NonNull TextView tvResult, @NonNull View viewForNavigationBar,
      @NonNull View viewForStatusBar) {
    this.rootView = rootView;
    this.containerPwdHint = containerPwdHint;
    this.glKeypad = glKeypad;
    this.ivBtnCloseHint = ivBtnCloseHint;
    this.tvInput = tvInput;
    this.tvPwdHint = tvPwdHint;
    this.tvResult = tvResult;
    this.viewForNavigationBar = viewForNavigationBar;
    this.viewForStatusBar = viewForStatusBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the same call serves
    // both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Lookups run in this order, and the first null breaks out. If both tvInput and tvResult are
    // missing, the message names tvInput. findChildViewById searches the root's descendants but
    // never matches the root itself, and a root that is not a ViewGroup fails on the first id.
    missingId: {
      id = R.id.containerPwdHint;
      LinearLayout containerPwdHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPwdHint == null) {
        break missingId;
      }

      id = R.id.glKeypad;
      GridLayout glKeypad = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (glKeypad == null) {
        break missingId;
      }

      id = R.id.ivBtnCloseHint;
      ImageView ivBtnCloseHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCloseHint == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPwdHint;
      TextView tvPwdHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHint == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.viewForNavigationBar;
      View viewForNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewForNavigationBar == null) {
        break missingId;
      }

      id = R.id.viewForStatusBar;
      View viewForStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewForStatusBar == null) {
        break missingId;
      }

      // Reached only when all eight views were found, so no field of the binding is ever null.
      return new ActivityCalculatorBinding((LinearLayout) rootView, containerPwdHint, glKeypad,
          ivBtnCloseHint, tvInput, tvPwdHint, tvResult, viewForNavigationBar, viewForStatusBar);
    }
    // getResourceName gives the package, type and entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
