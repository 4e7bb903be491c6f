/*
 * Gives typed access to the views of R.layout.activity_login_sub_register, a form with phone
 * number, password, SMS code and graphical verification inputs plus their buttons and icons.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each required child by id in a fixed order. It then returns a
 * holder whose final fields all point into that one tree, or throws naming the first id it could
 * not find.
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

public final class ActivityLoginSubRegisterBinding {

	private final LinearLayout rootView;

	public final TextView registerBtn;

	/**
	 * Same object as rootView, because bind assigns the root itself here rather than searching for
	 * a child.
	 */
	public final LinearLayout registerContainer;

	public final EditText registerGraphicalVerifyEt;

	public final ImageView registerGraphicalVerifyIv;

	public final EditText registerPhoneNumEt;

	public final EditText registerPwdEt;

	public final ImageView registerPwdVisibilityIv;

	public final EditText registerSmsEt;

	public final TextView registerSmsRequestBtn;

	/**
	 * Private, so an instance exists only after bind has found every required view non-null.
	 */
	private ActivityLoginSubRegisterBinding(@NonNull LinearLayout rootView,
			@NonNull TextView registerBtn,
			@NonNull LinearLayout registerContainer,
			@NonNull EditText registerGraphicalVerifyEt,
			@NonNull ImageView registerGraphicalVerifyIv,
			@NonNull EditText registerPhoneNumEt,
			@NonNull EditText registerPwdEt,
			@NonNull ImageView registerPwdVisibilityIv,
			@NonNull EditText registerSmsEt,
			@NonNull TextView registerSmsRequestBtn) {
		this.rootView = rootView;
		this.registerBtn = registerBtn;
		this.registerContainer = registerContainer;
		this.registerGraphicalVerifyEt = registerGraphicalVerifyEt;
		this.registerGraphicalVerifyIv = registerGraphicalVerifyIv;
		this.registerPhoneNumEt = registerPhoneNumEt;
		this.registerPwdEt = registerPwdEt;
		this.registerPwdVisibilityIv = registerPwdVisibilityIv;
		this.registerSmsEt = registerSmsEt;
		this.registerSmsRequestBtn = registerSmsRequestBtn;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLoginSubRegisterBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the returned root is detached and its layout params come from the layout
		// alone.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLoginSubRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by hand below because inflating with attach set to true returns the
		// parent rather than the layout root, and bind needs the root. The parent is still passed
		// so the inflater can build layout params. If attachToParent is true, parent must be
		// non-null.
		View root = inflater.inflate(R.layout.activity_login_sub_register, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLoginSubRegisterBinding bind(@NonNull View rootView) {
		int id;
		// Each step writes its id to id before the lookup, so breaking out leaves the first
		// missing view's id for the message after the block.
		missingId: {
			id = R.id.register_btn;
			TextView registerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (registerBtn == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout root is not a LinearLayout.
			LinearLayout registerContainer = (LinearLayout) rootView;

			id = R.id.register_graphical_verify_et;
			EditText registerGraphicalVerifyEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (registerGraphicalVerifyEt == null) {
				break missingId;
			}

			id = R.id.register_graphical_verify_iv;
			ImageView registerGraphicalVerifyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (registerGraphicalVerifyIv == null) {
				break missingId;
			}

			id = R.id.register_phone_num_et;
			EditText registerPhoneNumEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (registerPhoneNumEt == null) {
				break missingId;
			}

			id = R.id.register_pwd_et;
			EditText registerPwdEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (registerPwdEt == null) {
				break missingId;
			}

			id = R.id.register_pwd_visibility_iv;
			ImageView registerPwdVisibilityIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (registerPwdVisibilityIv == null) {
				break missingId;
			}

			id = R.id.register_sms_et;
			EditText registerSmsEt = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (registerSmsEt == null) {
				break missingId;
			}

			id = R.id.register_sms_request_btn;
			TextView registerSmsRequestBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (registerSmsRequestBtn == null) {
				break missingId;
			}

			return new ActivityLoginSubRegisterBinding((LinearLayout) rootView, registerBtn,
					registerContainer, registerGraphicalVerifyEt, registerGraphicalVerifyIv,
					registerPhoneNumEt, registerPwdEt, registerPwdVisibilityIv, registerSmsEt,
					registerSmsRequestBtn);
		}
		// Reached only by a break. If, say, register_sms_et is absent, id still holds
		// R.id.register_sms_et and its full resource name ends the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
