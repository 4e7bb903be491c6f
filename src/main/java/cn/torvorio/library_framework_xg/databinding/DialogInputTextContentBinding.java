/*
 * Gives typed access to the views of R.layout.dialog_input_text_content: title and description
 * text views, an EditText for the entered content, and cancel and confirm text views. inflate
 * builds the tree and passes its root to bind. bind looks up all five children by id and returns a
 * holder of final references, or throws naming the first id it cannot find.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class DialogInputTextContentBinding {

	private final LinearLayout rootView;

	/**
	 * R.id.btn_cancel is the same constant other dialog layouts use. bind only searches beneath
	 * this root, so reusing the id across layouts does not clash.
	 */
	public final TextView btnCancel;

	public final TextView btnConfirm;

	/**
	 * The only editable view in this binding.
	 */
	public final EditText inputDialogContentEt;

	public final TextView inputDialogDescTv;

	public final TextView inputDialogTitleTv;

	private DialogInputTextContentBinding(@NonNull LinearLayout rootView,
			@NonNull TextView btnCancel,
			@NonNull TextView btnConfirm,
			@NonNull EditText inputDialogContentEt,
			@NonNull TextView inputDialogDescTv,
			@NonNull TextView inputDialogTitleTv) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.inputDialogContentEt = inputDialogContentEt;
		this.inputDialogDescTv = inputDialogDescTv;
		this.inputDialogTitleTv = inputDialogTitleTv;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogInputTextContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogInputTextContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Kept unattached during inflation so the layout root, not parent, is returned to bind.
		// parent must exist when attachToParent is true.
		View root = inflater.inflate(R.layout.dialog_input_text_content, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogInputTextContentBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order and stop at the first null, leaving its id in id.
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

			id = R.id.input_dialog_content_et;
			EditText inputDialogContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (inputDialogContentEt == null) {
				break missingId;
			}

			id = R.id.input_dialog_desc_tv;
			TextView inputDialogDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (inputDialogDescTv == null) {
				break missingId;
			}

			id = R.id.input_dialog_title_tv;
			TextView inputDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (inputDialogTitleTv == null) {
				break missingId;
			}

			// Reached only after all five lookups return non-null; the root cast needs a
			// LinearLayout.
			return new DialogInputTextContentBinding((LinearLayout) rootView, btnCancel, btnConfirm,
					inputDialogContentEt, inputDialogDescTv, inputDialogTitleTv);
		}
		// getResourceName turns the numeric id into a package:type/name string for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
