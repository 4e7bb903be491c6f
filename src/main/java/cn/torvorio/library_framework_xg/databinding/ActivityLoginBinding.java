/*
 * Binds an inflated login-screen layout, including two nested sub-layout bindings, to typed
 * fields. inflate loads the layout and passes its root to bind, which looks up each required child
 * by id in a fixed order. Each of the two included views is bound through its own bind method as
 * soon as it is found, before the later outer ids are checked. A missing view ends in a
 * NullPointerException naming its id; otherwise every field is non-null.
 */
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

public final class ActivityLoginBinding {
    /**
     * Each nested binding wraps the included view found under this layout's root, so its views can
     * also be reached through these two fields.
     */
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

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater. addView adds the root afterwards and fails
        // if viewGroup is null.
        View root = layoutInflater.inflate(2131427379, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityLoginBinding(LinearLayout rootView, ActivityLoginSubLoginBinding bodyLogin, ActivityLoginSubRegisterBinding bodyRegister, CheckBox cbAgreeAll, LinearLayout cbContainer, ImageView ivTopLogo, LinearLayout pageHeaderContainer, TabLayout tabLayout, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
        this.rootView = rootView;
        this.bodyLogin = bodyLogin;
        this.bodyRegister = bodyRegister;
        this.cbAgreeAll = cbAgreeAll;
        this.cbContainer = cbContainer;
        this.ivTopLogo = ivTopLogo;
        this.pageHeaderContainer = pageHeaderContainer;
        this.tabLayout = tabLayout;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    public static ActivityLoginBinding bind(View view) {
        // resourceId holds the id of the lookup in progress, and that is the id the message names
        // if the method ends in the throw.
        int resourceId = 2131230827;
        View loginView = ViewBindings.findChildViewById(view, 2131230827);
        if (loginView != null) {
            // If a view is missing inside the included login layout, the nested bind throws here
            // with that inner id, and the outer ids after this point are not checked.
            ActivityLoginSubLoginBinding bodyLogin = ActivityLoginSubLoginBinding.bind(loginView);
            resourceId = 2131230828;
            View registerView = ViewBindings.findChildViewById(view, 2131230828);
            if (registerView != null) {
                // The register layout works the same way: its own bind runs and may throw before
                // the check box is looked up.
                ActivityLoginSubRegisterBinding bodyRegister = ActivityLoginSubRegisterBinding.bind(registerView);
                resourceId = 2131230857;
                CheckBox cbAgreeAll = (CheckBox) ViewBindings.findChildViewById(view, 2131230857);
                if (cbAgreeAll != null) {
                    resourceId = 2131230858;
                    LinearLayout cbContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131230858);
                    if (cbContainer != null) {
                        resourceId = 2131231045;
                        ImageView ivTopLogo = (ImageView) ViewBindings.findChildViewById(view, 2131231045);
                        if (ivTopLogo != null) {
                            resourceId = 2131231199;
                            LinearLayout pageHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131231199);
                            if (pageHeaderContainer != null) {
                                resourceId = 2131231338;
                                // The cast fails with ClassCastException if the view with this id
                                // is not a TabLayout.
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231338);
                                if (tabLayout != null) {
                                    resourceId = 2131231430;
                                    TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, 2131231430);
                                    if (tvPrivacyPolicy != null) {
                                        resourceId = 2131231442;
                                        TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(view, 2131231442);
                                        if (tvUserAgreement != null) {
                                            // The root must be a LinearLayout for this cast to
                                            // succeed.
                                            return new ActivityLoginBinding((LinearLayout) view, bodyLogin, bodyRegister, cbAgreeAll, cbContainer, ivTopLogo, pageHeaderContainer, tabLayout, tvPrivacyPolicy, tvUserAgreement);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and the message carries the resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
