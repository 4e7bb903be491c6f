/*
 * Gives typed access to the views of the activity_media_preview_item layout under a FrameLayout
 * root. These are a BigImageView, plus a RelativeLayout container with a frame ImageView, a play
 * ImageView and a VideoView. The inflate overloads build the view tree and pass it to bind, which
 * resolves all five children by id. Any absent child makes bind throw, so callers never get a
 * binding with a null field.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;
import com.github.piasy.biv.view.BigImageView;

public final class ActivityMediaPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flVideoContainer;

  /**
   * Typed as the BigImageView class from the com.github.piasy library, so the layout must use that
   * widget under this id.
   */
  @NonNull
  public final BigImageView ivTargetView;

  @NonNull
  public final ImageView ivVideoFrame;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final VideoView vvVideoView;

  private ActivityMediaPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flVideoContainer, @NonNull BigImageView ivTargetView,
      @NonNull ImageView ivVideoFrame, @NonNull ImageView ivVideoPlay,
      @NonNull VideoView vvVideoView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivTargetView = ivTargetView;
    this.ivVideoFrame = ivVideoFrame;
    this.ivVideoPlay = ivVideoPlay;
    this.vvVideoView = vvVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout params. addView attaches
    // when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_media_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and each sets id first. If vv_video_view alone is missing, the
    // first four pass and the exception names vv_video_view.
    missingId: {
      id = R.id.fl_video_container;
      RelativeLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_target_view;
      // The assignment casts the found view to the declared type. A view of another class under
      // this id throws ClassCastException rather than breaking out.
      BigImageView ivTargetView = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetView == null) {
        break missingId;
      }

      id = R.id.iv_video_frame;
      ImageView ivVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFrame == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.vv_video_view;
      VideoView vvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoView == null) {
        break missingId;
      }

      return new ActivityMediaPreviewItemBinding((FrameLayout) rootView, flVideoContainer,
          ivTargetView, ivVideoFrame, ivVideoPlay, vvVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
