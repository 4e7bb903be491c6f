package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the login screen's views, including nested bindings for the login and register bodies.
 */
public final class ActivityLoginBinding {
    public final ActivityLoginSubLoginBinding bodyLogin;
    public final ActivityLoginSubRegisterBinding bodyRegister;
    public final CheckBox cbAgreeAll;
    public final LinearLayout cbContainer;
    public final ImageView ivTopLogo;
    public final LinearLayout pageHeaderContainer;
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView tvPrivacyPolicy;
    public final TextView tvUserAgreement;

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root only if asked. A null viewGroup with
     * attachToParent true throws NullPointerException.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131427379, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityLoginBinding(LinearLayout linearLayout, ActivityLoginSubLoginBinding activityLoginSubLoginBinding, ActivityLoginSubRegisterBinding activityLoginSubRegisterBinding, CheckBox checkBox, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3, TabLayout tabLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.bodyLogin = activityLoginSubLoginBinding;
        this.bodyRegister = activityLoginSubRegisterBinding;
        this.cbAgreeAll = checkBox;
        this.cbContainer = linearLayout2;
        this.ivTopLogo = imageView;
        this.pageHeaderContainer = linearLayout3;
        this.tabLayout = tabLayout;
        this.tvPrivacyPolicy = textView;
        this.tvUserAgreement = textView2;
    }

    /**
     * Each lookup sets resourceId first, so the exception below names the first required id not
     * found.
     */
    public static ActivityLoginBinding bind(View view) {
        int resourceId = 2131230827;
        View loginView = ViewBindings.findChildViewById(view, 2131230827);
        if (loginView != null) {
            // The nested binding is built right away. A view missing inside it makes that bind
            // throw with its own id, before the checks below run.
            ActivityLoginSubLoginBinding bind = ActivityLoginSubLoginBinding.bind(loginView);
            resourceId = 2131230828;
            View registerView = ViewBindings.findChildViewById(view, 2131230828);
            if (registerView != null) {
                ActivityLoginSubRegisterBinding bind2 = ActivityLoginSubRegisterBinding.bind(registerView);
                resourceId = 2131230857;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131230857);
                if (checkBox != null) {
                    resourceId = 2131230858;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230858);
                    if (linearLayout != null) {
                        resourceId = 2131231045;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231045);
                        if (imageView != null) {
                            resourceId = 2131231199;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231199);
                            if (linearLayout2 != null) {
                                resourceId = 2131231338;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231338);
                                if (tabLayout != null) {
                                    resourceId = 2131231430;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231430);
                                    if (textView != null) {
                                        resourceId = 2131231442;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231442);
                                        if (textView2 != null) {
                                            // The root must be a LinearLayout or this cast throws.
                                            return new ActivityLoginBinding((LinearLayout) view, bind, bind2, checkBox, linearLayout, imageView, linearLayout2, tabLayout, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup above ends here with the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
