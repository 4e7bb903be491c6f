/*
 * Gives typed access to the views of the activity_private_data_import_folders layout: a
 * LinearLayout header container, an included page header wrapped as LayoutPageHeaderBinding, and
 * the RecyclerView of folders. inflate builds the view tree and hands it to bind. bind looks each
 * view up by id and constructs the binding only once all three are found.
 */
package com.valtedex.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedex.hidden.R;

public final class ActivityCaldaBexFoldersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, so the layout must declare a LinearLayout under this id for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout pageHeaderContainer;

  @NonNull
  public final LayoutPageHeaderBinding pageHeaderContainerInclude;

  @NonNull
  public final RecyclerView rvFolders;

  private ActivityCaldaBexFoldersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageHeaderContainer,
      @NonNull LayoutPageHeaderBinding pageHeaderContainerInclude,
      @NonNull RecyclerView rvFolders) {
    this.rootView = rootView;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderContainerInclude = pageHeaderContainerInclude;
    this.rvFolders = rvFolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaldaBexFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaldaBexFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_data_import_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing view fails the same way in
    // both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityCaldaBexFoldersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps out of this block to the exception below, skipping the constructor, so
    // a partly filled binding is never returned.
    missingId: {
      id = R.id.page_header_container;
      LinearLayout pageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.page_header_container_include;
      View pageHeaderContainerInclude = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainerInclude == null) {
        break missingId;
      }
      // The header binding is built from the found include view before the RecyclerView lookup, so
      // an error inside it surfaces before rv_folders is checked.
      LayoutPageHeaderBinding binding_pageHeaderContainerInclude = LayoutPageHeaderBinding.bind(pageHeaderContainerInclude);

      id = R.id.rv_folders;
      RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }

      return new ActivityCaldaBexFoldersBinding((LinearLayout) rootView, pageHeaderContainer,
          binding_pageHeaderContainerInclude, rvFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
