package cn.torvorio.library_framework_xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the about screen's required views. All of them must be present or bind
 * throws.
 */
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

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached so bind gets the inflated root, not the parent. With
     * attachToParent true, viewGroup must not be null.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131427376, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivityAboutBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, View view, LinearLayout linearLayout2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.appLogoIv = imageView;
        this.appVersionTv = textView;
        this.btnCheckUpdateText = textView2;
        this.checkUpdateBtn = linearLayout;
        this.dividerMiddle = view;
        this.pageHeaderContainer = linearLayout2;
        this.tvPrivacyPolicy = textView3;
        this.tvUserAgreement = textView4;
    }

    /**
     * Views are looked up in a fixed order. resourceId always holds the id being searched, so the
     * exception names the first missing view.
     */
    public static ActivityAboutBinding bind(View view) {
        int resourceId = 2131230811;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230811);
        if (imageView != null) {
            resourceId = 2131230812;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230812);
            if (textView != null) {
                resourceId = 2131230841;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131230841);
                if (textView2 != null) {
                    resourceId = 2131230872;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230872);
                    if (linearLayout != null) {
                        resourceId = 2131230944;
                        View dividerView = ViewBindings.findChildViewById(view, 2131230944);
                        if (dividerView != null) {
                            resourceId = 2131231199;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231199);
                            if (linearLayout2 != null) {
                                resourceId = 2131231430;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231430);
                                if (textView3 != null) {
                                    resourceId = 2131231442;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231442);
                                    if (textView4 != null) {
                                        // The root is cast to RelativeLayout; a layout with
                                        // another root type throws ClassCastException here.
                                        return new ActivityAboutBinding((RelativeLayout) view, imageView, textView, textView2, linearLayout, dividerView, linearLayout2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
}
