/*
 * Wraps a layout whose root is a LinearLayout holding a card container, four card buttons and
 * three spacers, and gives a typed field for each. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child by id and hands them all to the private constructor. A
 * binding therefore exists only when every child was found, and getRoot returns the root view so
 * it can be used as content or added to a parent.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

/**
 * All fields are set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class WidgetPrivateDateActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomBtnContainer;

  @NonNull
  public final CardView cvBtnDelete;

  @NonNull
  public final CardView cvBtnExport;

  @NonNull
  public final CardView cvBtnMove;

  @NonNull
  public final CardView cvBtnRename;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceC;

  private WidgetPrivateDateActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomBtnContainer, @NonNull CardView cvBtnDelete,
      @NonNull CardView cvBtnExport, @NonNull CardView cvBtnMove, @NonNull CardView cvBtnRename,
      @NonNull Space spaceA, @NonNull Space spaceB, @NonNull Space spaceC) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.cvBtnDelete = cvBtnDelete;
    this.cvBtnExport = cvBtnExport;
    this.cvBtnMove = cvBtnMove;
    this.cvBtnRename = cvBtnRename;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.spaceC = spaceC;
  }

  /**
   * Returns the root typed as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static WidgetPrivateDateActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach set to false lets the parent supply layout params,
   * while the addView below decides attachment; when attachToParent is true the parent must be
   * non-null for that call.
   */
  @NonNull
  public static WidgetPrivateDateActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_private_date_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in a fixed order and stops at the first one that is absent; the
   * root itself must be a LinearLayout for the cast in the constructor call to succeed.
   */
  @NonNull
  public static WidgetPrivateDateActionButtonsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it names exactly the child that was not
    // found.
    missingId: {
      id = R.id.bottom_btn_container;
      CardView bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.cv_btn_delete;
      CardView cvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnDelete == null) {
        break missingId;
      }

      id = R.id.cv_btn_export;
      CardView cvBtnExport = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnExport == null) {
        break missingId;
      }

      id = R.id.cv_btn_move;
      CardView cvBtnMove = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnMove == null) {
        break missingId;
      }

      id = R.id.cv_btn_rename;
      CardView cvBtnRename = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnRename == null) {
        break missingId;
      }

      id = R.id.spaceA;
      Space spaceA = ViewBindings.findChildViewById(rootView, id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.spaceB;
      Space spaceB = ViewBindings.findChildViewById(rootView, id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.spaceC;
      Space spaceC = ViewBindings.findChildViewById(rootView, id);
      if (spaceC == null) {
        break missingId;
      }

      return new WidgetPrivateDateActionButtonsBinding((LinearLayout) rootView, bottomBtnContainer,
          cvBtnDelete, cvBtnExport, cvBtnMove, cvBtnRename, spaceA, spaceB, spaceC);
    }
    // Turns the numeric id into its resource name, so a missing cv_btn_move yields a message
    // ending in that entry's full resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
