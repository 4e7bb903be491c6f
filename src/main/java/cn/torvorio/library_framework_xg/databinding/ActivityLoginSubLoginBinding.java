/*
 * Binds the login-form sub-layout to typed fields, both through its own inflate and as the nested
 * login body bound by ActivityLoginBinding. Its root LinearLayout also serves as loginContainer.
 * The five other views are looked up by id in a fixed order, and if one is missing a
 * NullPointerException names the first missing id.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginSubLoginBinding {
    public final TextView loginBtn;
    public final LinearLayout loginContainer;
    public final TextView loginForgetPwdBtn;
    public final EditText loginPhoneEt;
    public final EditText loginPwdEt;
    public final ImageView loginPwdVisibilityIv;
    /**
     * Same object as loginContainer, since bind passes the root for both.
     */
    private final LinearLayout rootView;

    public static ActivityLoginSubLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginSubLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // addView runs before bind, so if bind throws, the inflated view stays attached to
        // viewGroup.
        View root = layoutInflater.inflate(2131427380, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityLoginSubLoginBinding(LinearLayout rootView, TextView loginBtn, LinearLayout loginContainer, TextView loginForgetPwdBtn, EditText loginPhoneEt, EditText loginPwdEt, ImageView loginPwdVisibilityIv) {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.loginContainer = loginContainer;
        this.loginForgetPwdBtn = loginForgetPwdBtn;
        this.loginPhoneEt = loginPhoneEt;
        this.loginPwdEt = loginPwdEt;
        this.loginPwdVisibilityIv = loginPwdVisibilityIv;
    }

    public static ActivityLoginSubLoginBinding bind(View view) {
        // resourceId is updated before each lookup so that the throw can name the id that was not
        // found.
        int resourceId = 2131231064;
        TextView loginBtn = (TextView) ViewBindings.findChildViewById(view, 2131231064);
        if (loginBtn != null) {
            // The container is the root itself, taken by a cast rather than a lookup, because
            // findChildViewById searches only below the given view and would not match the root. A
            // root that is not a LinearLayout fails here.
            LinearLayout loginContainer = (LinearLayout) view;
            resourceId = 2131231066;
            TextView loginForgetPwdBtn = (TextView) ViewBindings.findChildViewById(view, 2131231066);
            if (loginForgetPwdBtn != null) {
                resourceId = 2131231067;
                EditText loginPhoneEt = (EditText) ViewBindings.findChildViewById(view, 2131231067);
                if (loginPhoneEt != null) {
                    resourceId = 2131231068;
                    EditText loginPwdEt = (EditText) ViewBindings.findChildViewById(view, 2131231068);
                    if (loginPwdEt != null) {
                        resourceId = 2131231069;
                        ImageView loginPwdVisibilityIv = (ImageView) ViewBindings.findChildViewById(view, 2131231069);
                        if (loginPwdVisibilityIv != null) {
                            // loginContainer is passed twice, as root and as loginContainer.
                            return new ActivityLoginSubLoginBinding(loginContainer, loginBtn, loginContainer, loginForgetPwdBtn, loginPhoneEt, loginPwdEt, loginPwdVisibilityIv);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing password field leaves
        // resourceId at that field's id, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
