/*
 * Gives typed access to the views of R.layout.dialog_never_again: title and description text
 * views, a confirm text view, a CheckBox and a LinearLayout with id btn_never_again. inflate
 * builds the tree and hands its root to bind. bind resolves all five children by id in order and
 * returns a holder of final references, or throws naming the first missing id.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class DialogNeverAgainBinding {

	private final LinearLayout rootView;

	public final TextView btnConfirm;

	/**
	 * Typed as LinearLayout rather than a button class, so bind casts the view under
	 * btn_never_again to LinearLayout.
	 */
	public final LinearLayout btnNeverAgain;

	/**
	 * Separate from btnNeverAgain; the two come from different ids.
	 */
	public final CheckBox cbNeverAgain;

	public final TextView descTv;

	public final TextView titleTv;

	private DialogNeverAgainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
			@NonNull LinearLayout btnNeverAgain, @NonNull CheckBox cbNeverAgain,
			@NonNull TextView descTv, @NonNull TextView titleTv) {
		this.rootView = rootView;
		this.btnConfirm = btnConfirm;
		this.btnNeverAgain = btnNeverAgain;
		this.cbNeverAgain = cbNeverAgain;
		this.descTv = descTv;
		this.titleTv = titleTv;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogNeverAgainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogNeverAgainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Not attached during inflation, so the layout root reaches bind. With attachToParent set
		// to true the root is added to parent, which must be non-null.
		View root = inflater.inflate(R.layout.dialog_never_again, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogNeverAgainBinding bind(@NonNull View rootView) {
		int id;
		// Breaking out of this block skips the constructor and leads to the exception, with id
		// naming the failed lookup.
		missingId: {
			id = R.id.btn_confirm;
			TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.btn_never_again;
			LinearLayout btnNeverAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (btnNeverAgain == null) {
				break missingId;
			}

			id = R.id.cb_never_again;
			CheckBox cbNeverAgain = (CheckBox) ViewBindings.findChildViewById(rootView, id);
			if (cbNeverAgain == null) {
				break missingId;
			}

			id = R.id.desc_tv;
			TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (descTv == null) {
				break missingId;
			}

			id = R.id.title_tv;
			TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleTv == null) {
				break missingId;
			}

			// The root cast needs a LinearLayout top-level view.
			return new DialogNeverAgainBinding((LinearLayout) rootView, btnConfirm, btnNeverAgain,
					cbNeverAgain, descTv, titleTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
