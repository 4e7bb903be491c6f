/*
 * Binds the views of an inflated about-screen layout to typed fields. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws an error that names the first missing id. The root, a
 * RelativeLayout, is kept private and returned by getRoot. Every other field is final and non-null
 * once construction succeeds.
 */
package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding {
    public final ImageView appLogoIv;
    public final TextView appVersionTv;
    public final TextView btnCheckUpdateText;
    public final LinearLayout checkUpdateBtn;
    public final View dividerMiddle;
    public final LinearLayout pageHeaderContainer;
    private final RelativeLayout rootView;
    public final TextView tvPrivacyPolicy;
    public final TextView tvUserAgreement;

    /**
     * Inflates with no parent, so the root's layout attributes have no container to be resolved
     * against.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the layout itself. When attachToParent is true, addView adds
        // it before bind runs, so a failed bind leaves the view attached, and viewGroup must be
        // non-null.
        View root = layoutInflater.inflate(2131427376, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityAboutBinding(RelativeLayout rootView, ImageView appLogoIv, TextView appVersionTv, TextView btnCheckUpdateText, LinearLayout checkUpdateBtn, View dividerMiddle, LinearLayout pageHeaderContainer, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
        this.rootView = rootView;
        this.appLogoIv = appLogoIv;
        this.appVersionTv = appVersionTv;
        this.btnCheckUpdateText = btnCheckUpdateText;
        this.checkUpdateBtn = checkUpdateBtn;
        this.dividerMiddle = dividerMiddle;
        this.pageHeaderContainer = pageHeaderContainer;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    public static ActivityAboutBinding bind(View view) {
        // resourceId is set to each id just before its lookup, so on failure it holds the first
        // one that came back null. For example, if the logo is found but the version text is not,
        // the message names the second id.
        int resourceId = 2131230811;
        ImageView appLogoIv = (ImageView) ViewBindings.findChildViewById(view, 2131230811);
        if (appLogoIv != null) {
            resourceId = 2131230812;
            TextView appVersionTv = (TextView) ViewBindings.findChildViewById(view, 2131230812);
            if (appVersionTv != null) {
                resourceId = 2131230841;
                TextView btnCheckUpdateText = (TextView) ViewBindings.findChildViewById(view, 2131230841);
                if (btnCheckUpdateText != null) {
                    resourceId = 2131230872;
                    LinearLayout checkUpdateBtn = (LinearLayout) ViewBindings.findChildViewById(view, 2131230872);
                    if (checkUpdateBtn != null) {
                        resourceId = 2131230944;
                        // dividerMiddle is kept as a plain View, so a view of any type with this
                        // id is accepted.
                        View dividerMiddle = ViewBindings.findChildViewById(view, 2131230944);
                        if (dividerMiddle != null) {
                            resourceId = 2131231199;
                            LinearLayout pageHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131231199);
                            if (pageHeaderContainer != null) {
                                resourceId = 2131231430;
                                TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, 2131231430);
                                if (tvPrivacyPolicy != null) {
                                    resourceId = 2131231442;
                                    TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(view, 2131231442);
                                    if (tvUserAgreement != null) {
                                        // The root is cast to RelativeLayout here, so a root of
                                        // another type fails with ClassCastException even when
                                        // every child was found.
                                        return new ActivityAboutBinding((RelativeLayout) view, appLogoIv, appVersionTv, btnCheckUpdateText, checkUpdateBtn, dividerMiddle, pageHeaderContainer, tvPrivacyPolicy, tvUserAgreement);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
