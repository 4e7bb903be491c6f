/*
 * Gives typed access to the views of R.layout.activity_update_password: phone, graphical
 * verification, SMS code and password inputs, a show-password icon, SMS and confirm buttons, and a
 * header container. inflate creates the tree and passes its root to bind. bind resolves each child
 * by id in turn and builds an immutable holder, or throws naming the first id not found. All
 * fields are final and assigned once, so one holder refers to the views of a single inflation.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.torvorio.library_framework_xg.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdatePasswordBinding {

	/**
	 * Outermost view of the layout, returned by getRoot; bind fills it by casting the given root
	 * to LinearLayout.
	 */
	private final LinearLayout rootView;

	public final ImageView btnIvShowPwd;

	public final TextView btnOk;

	public final TextView btnSmsCode;

	public final EditText etGarphicalVerifyCode;

	public final EditText etPassword;

	public final EditText etPhoneNumber;

	public final EditText etSmsCode;

	public final ImageView ivGarphicalVerifyCode;

	/**
	 * A container found by id under the root, distinct from rootView.
	 */
	public final LinearLayout pageHeaderContainer;

	private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView btnIvShowPwd,
			@NonNull TextView btnOk,
			@NonNull TextView btnSmsCode,
			@NonNull EditText etGarphicalVerifyCode,
			@NonNull EditText etPassword,
			@NonNull EditText etPhoneNumber,
			@NonNull EditText etSmsCode,
			@NonNull ImageView ivGarphicalVerifyCode,
			@NonNull LinearLayout pageHeaderContainer) {
		this.rootView = rootView;
		this.btnIvShowPwd = btnIvShowPwd;
		this.btnOk = btnOk;
		this.btnSmsCode = btnSmsCode;
		this.etGarphicalVerifyCode = etGarphicalVerifyCode;
		this.etPassword = etPassword;
		this.etPhoneNumber = etPhoneNumber;
		this.etSmsCode = etSmsCode;
		this.ivGarphicalVerifyCode = ivGarphicalVerifyCode;
		this.pageHeaderContainer = pageHeaderContainer;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached root, which the caller must attach, for example through
		// setContentView.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Parent is passed only for layout params, since attaching through inflate would return
		// the parent instead of this layout's root. parent must be non-null whenever
		// attachToParent is true.
		View root = inflater.inflate(R.layout.activity_update_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
		int id;
		// In this labeled block a failed lookup breaks out with id still set to the view it was
		// searching for.
		missingId: {
			id = R.id.btn_iv_show_pwd;
			ImageView btnIvShowPwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (btnIvShowPwd == null) {
				break missingId;
			}

			id = R.id.btn_ok;
			TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnOk == null) {
				break missingId;
			}

			id = R.id.btn_sms_code;
			TextView btnSmsCode = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (btnSmsCode == null) {
				break missingId;
			}

			id = R.id.et_garphical_verify_code;
			EditText etGarphicalVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etGarphicalVerifyCode == null) {
				break missingId;
			}

			id = R.id.et_password;
			EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etPassword == null) {
				break missingId;
			}

			id = R.id.et_phone_number;
			EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etPhoneNumber == null) {
				break missingId;
			}

			id = R.id.et_sms_code;
			EditText etSmsCode = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etSmsCode == null) {
				break missingId;
			}

			id = R.id.iv_garphical_verify_code;
			ImageView ivGarphicalVerifyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivGarphicalVerifyCode == null) {
				break missingId;
			}

			id = R.id.page_header_container;
			LinearLayout pageHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (pageHeaderContainer == null) {
				break missingId;
			}

			// Reached only when all nine lookups succeeded; the root cast throws
			// ClassCastException if the layout root is not a LinearLayout.
			return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnIvShowPwd, btnOk,
					btnSmsCode, etGarphicalVerifyCode, etPassword, etPhoneNumber, etSmsCode,
					ivGarphicalVerifyCode, pageHeaderContainer);
		}
		// For example, a layout lacking btn_sms_code stops at the third lookup, and this line
		// resolves that id to its package-qualified name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
