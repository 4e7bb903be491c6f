/*
 * Gives typed access to the views of R.layout.dialog_agreement: an agreement text view and four
 * TextViews named as agree, not-agree, privacy-policy and user-agreement buttons. inflate produces
 * the tree and hands its root to bind. bind resolves each child by id in order and returns a
 * holder of final references, or throws naming the first missing id.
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

public final class DialogAgreementBinding {

	private final LinearLayout rootView;

	public final TextView agreementTv;

	public final TextView btnAgree;

	public final TextView btnNotAgree;

	public final TextView btnPrivacyPolicy;

	public final TextView btnUserAgreement;

	private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTv,
			@NonNull TextView btnAgree, @NonNull TextView btnNotAgree,
			@NonNull TextView btnPrivacyPolicy, @NonNull TextView btnUserAgreement) {
		this.rootView = rootView;
		this.agreementTv = agreementTv;
		this.btnAgree = btnAgree;
		this.btnNotAgree = btnNotAgree;
		this.btnPrivacyPolicy = btnPrivacyPolicy;
		this.btnUserAgreement = btnUserAgreement;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
		// Leaves the root without a parent; the caller decides where it goes.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent only supplies layout params here, and adding the view by hand keeps the layout
		// root as the value given to bind. A null parent with attachToParent set to true fails.
		View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogAgreementBinding bind(@NonNull View rootView) {
		int id;
		// Each id is stored before its lookup, so a break reports the right view.
		missingId: {
			id = R.id.agreement_tv;
			TextView agreementTv = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (agreementTv == null) {
				break missingId;
			}

			id = R.id.btn_agree;
			TextView btnAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnAgree == null) {
				break missingId;
			}

			id = R.id.btn_not_agree;
			TextView btnNotAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnNotAgree == null) {
				break missingId;
			}

			id = R.id.btn_privacy_policy;
			TextView btnPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnPrivacyPolicy == null) {
				break missingId;
			}

			id = R.id.btn_user_agreement;
			TextView btnUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnUserAgreement == null) {
				break missingId;
			}

			return new DialogAgreementBinding((LinearLayout) rootView, agreementTv, btnAgree,
					btnNotAgree, btnPrivacyPolicy, btnUserAgreement);
		}
		// With all five views present this line is never reached.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
