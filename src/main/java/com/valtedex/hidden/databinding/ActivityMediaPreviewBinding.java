/*
 * Ties the media preview layout's views to typed fields. The header is looked up first and bound
 * through its own binding. The status bar spacer and the preview pager follow. Every lookup must
 * succeed, or bind throws a NullPointerException naming the failing id. Otherwise the binding
 * holds all three along with the LinearLayout root.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valtedex.hidden.R;

/** Binds R.layout.activity_media_preview: status bar spacer, header and the preview pager. */
public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final View viewForStatusBar;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMediaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude, @NonNull View viewForStatusBar,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.viewForStatusBar = viewForStatusBar;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached by hand, so bind always receives the layout's
    // own root view.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      // attachToParent must be false when parent is null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local variable, and the constructor is reached only if every
    // check passes.
    missingId: {
      id = R.id.page_header_container_include;
      View pageHeaderContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainerInclude == null) {
        break missingId;
      }
      // The header is bound before the spacer is searched for. A header missing its own children
      // therefore throws from LayoutPageHeaderBinding even when the spacer is missing too.
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.viewForStatusBar;
      View viewForStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewForStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_main;
      // Found anywhere below the root, though never the root itself. A root that is not a
      // ViewGroup finds nothing and fails on the first id.
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMediaPreviewBinding((LinearLayout) rootView, binding_pageHeaderContainerInclude,
          viewForStatusBar, vpMain);
    }
    // id is always assigned before its lookup, so this names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
