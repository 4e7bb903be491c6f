package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the login form's views. loginContainer and rootView are the same root view.
 */
public final class ActivityLoginSubLoginBinding {
    public final TextView loginBtn;
    public final LinearLayout loginContainer;
    public final TextView loginForgetPwdBtn;
    public final EditText loginPhoneEt;
    public final EditText loginPwdEt;
    public final ImageView loginPwdVisibilityIv;
    private final LinearLayout rootView;

    public static ActivityLoginSubLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to viewGroup only when attachToParent is true, which needs a
     * non-null viewGroup.
     */
    public static ActivityLoginSubLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131427380, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityLoginSubLoginBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, EditText editText, EditText editText2, ImageView imageView) {
        this.rootView = linearLayout;
        this.loginBtn = textView;
        this.loginContainer = linearLayout2;
        this.loginForgetPwdBtn = textView2;
        this.loginPhoneEt = editText;
        this.loginPwdEt = editText2;
        this.loginPwdVisibilityIv = imageView;
    }

    public static ActivityLoginSubLoginBinding bind(View view) {
        int resourceId = 2131231064;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231064);
        if (textView != null) {
            // The container is the root itself, so it needs no lookup and no resourceId step.
            LinearLayout linearLayout = (LinearLayout) view;
            resourceId = 2131231066;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231066);
            if (textView2 != null) {
                // resourceId moves ahead of each lookup so a failure reports the id that was
                // missing.
                resourceId = 2131231067;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231067);
                if (editText != null) {
                    resourceId = 2131231068;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131231068);
                    if (editText2 != null) {
                        resourceId = 2131231069;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231069);
                        if (imageView != null) {
                            // linearLayout is passed twice, as root and as loginContainer.
                            return new ActivityLoginSubLoginBinding(linearLayout, textView, linearLayout, textView2, editText, editText2, imageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
