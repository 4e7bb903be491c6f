/*
 * Binds the dialog_simple_left_close_list_item layout, a LinearLayout root holding one content
 * TextView. inflate creates the tree and passes its root to bind, which checks that the text view
 * exists before wrapping both views.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torvorio.library_framework_xg.R;

public final class DialogSimpleLeftCloseListItemBinding implements ViewBinding {
  @NonNull
  public final TextView itemContentTv;

  @NonNull
  private final LinearLayout rootView;

  private DialogSimpleLeftCloseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleLeftCloseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleLeftCloseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still builds layout parameters for parent. The manual addView
    // keeps a single path into bind, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_simple_left_close_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleLeftCloseListItemBinding bind(@NonNull View rootView) {
    // Searches the descendants of rootView by id. If the view is absent, the code throws a
    // NullPointerException naming the resource as package:id/item_content_tv. A view with this id
    // that is not a TextView fails with ClassCastException instead.
    TextView itemContentTv = ViewBindings.findChildViewById(rootView, R.id.item_content_tv);
    if (itemContentTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_content_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSimpleLeftCloseListItemBinding((LinearLayout) rootView, itemContentTv);
  }
}
