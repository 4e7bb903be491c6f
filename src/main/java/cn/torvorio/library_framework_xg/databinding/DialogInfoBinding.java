/*
 * Gives typed access to the views of R.layout.dialog_info: a close icon, a title and a content
 * text view. inflate creates the tree and passes its root to bind. bind resolves the three
 * children by id in order, close icon first, and throws naming the first missing id.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class DialogInfoBinding {

	private final LinearLayout rootView;

	public final ImageView ivClose;

	public final TextView tvContent;

	public final TextView tvTitle;

	/**
	 * Private; bind is the only caller and passes only non-null views.
	 */
	private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
			@NonNull TextView tvContent, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivClose = ivClose;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the returned view is the layout root. With attachToParent set to
		// true the root is then added to parent, which must be non-null.
		View root = inflater.inflate(R.layout.dialog_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogInfoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_close;
			ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.tv_content;
			TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// Requires the layout's top-level view to be a LinearLayout.
			return new DialogInfoBinding((LinearLayout) rootView, ivClose, tvContent, tvTitle);
		}
		// For example, a layout with iv_close but no tv_content breaks at the second lookup, and
		// the message names tv_content.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
