/*
 * Gives typed access to the views of R.layout.dialog_multiple_contents: a title, a content
 * container LinearLayout, and cancel and confirm text views. inflate creates the tree and passes
 * its root to bind. bind resolves the four children by id in order and either returns the holder
 * or throws naming the first id not found.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class DialogMultipleContentsBinding {

	private final LinearLayout rootView;

	public final TextView btnCancel;

	public final TextView btnConfirm;

	/**
	 * A child LinearLayout found by id, separate from rootView; bind does not fill it.
	 */
	public final LinearLayout contentContainer;

	public final TextView titleTv;

	private DialogMultipleContentsBinding(@NonNull LinearLayout rootView,
			@NonNull TextView btnCancel,
			@NonNull TextView btnConfirm,
			@NonNull LinearLayout contentContainer,
			@NonNull TextView titleTv) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.contentContainer = contentContainer;
		this.titleTv = titleTv;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogMultipleContentsBinding inflate(@NonNull LayoutInflater inflater) {
		// The root comes back without a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMultipleContentsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching after inflation keeps bind working on the layout root. parent must be non-null
		// if attachToParent is true.
		View root = inflater.inflate(R.layout.dialog_multiple_contents, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogMultipleContentsBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btn_cancel;
			TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_confirm;
			TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.content_container;
			LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (contentContainer == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new DialogMultipleContentsBinding((LinearLayout) rootView, btnCancel, btnConfirm,
					contentContainer, titleTv);
		}
		// If only title_tv is missing, three lookups succeed and the fourth breaks with id set to
		// R.id.title_tv.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
