/*
 * Sets up the screen titled 关于我们. onCreate inflates ActivityAboutBinding as the content view and
 * adds a header layout, with back view and title, into the header container. It then fills in the
 * logo and version name, colours the texts and the divider, and wires click listeners for the user
 * agreement, the privacy policy and the update-check button. All view access goes through the
 * binding field, which onCreate sets before anything else reads it.
 */
package cn.torvorio.library_framework_xg.ui.activity.about;

import click.AgreementClickListener;

import click.PageClickListener;

import app.identity.OaidProvider;

import app.login2.AppHolder;

import app.sync.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppInfo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {
    /**
     * Set once in onCreate. Each later use re-reads it and throws
     * UninitializedPropertyAccessException if it is null, which cannot happen after the assignment
     * in onCreate.
     */
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the base creation step before the content view is set.
        onCreateAndRegister(savedInstanceState);
        ActivityAboutBinding inflated = ActivityAboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        applyLightStatusBar();
        OaidProvider.getInstance();
        ActivityAboutBinding activityAboutBinding = null;
        // The header is inflated with a null parent, so the layout_ attributes of its root are
        // dropped. The addView below gives it the container's default layout parameters instead.
        View headerView = getLayoutInflater().inflate(R.layout.layout_page_header_right_text, null, false);
        ActivityAboutBinding headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            headerBinding = null;
        }
        headerBinding.pageHeaderContainer.addView(headerView);
        // Each header child is looked up with a null check, so a header layout lacking one of
        // these ids simply skips that step.
        View sideBackground = headerView.findViewById(R.id.page_header_side_bg);
        if (sideBackground != null) {
            // Transparent, which clears the side background.
            sideBackground.setBackgroundColor(Color.TRANSPARENT);
        }
        View backButton = headerView.findViewById(R.id.page_header_back_iv);
        if (backButton != null) {
            backButton.setOnClickListener(new PageClickListener(this, 0));
        }
        View titleView = headerView.findViewById(R.id.page_header_title_tv);
        // Casting a null result yields null, so the check below still covers a missing title view.
        // A view with this id that is not a TextView would throw ClassCastException.
        TextView textView = (TextView) titleView;
        if (textView != null) {
            textView.setText("关于我们");
        }
        // appHolder is fetched once and shared by the version text and both agreement listeners.
        AppHolder appHolder = OaidProvider.getInstance().getAppHolder();
        ActivityAboutBinding updateTextBinding = this.binding;
        if (updateTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            updateTextBinding = null;
        }
        updateTextBinding.btnCheckUpdateText.setTextColor(Color.parseColor("#333333"));
        ActivityAboutBinding logoBinding = this.binding;
        if (logoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            logoBinding = null;
        }
        logoBinding.appLogoIv.setImageResource(cn.torvorio.library_framework_xg.R.mipmap.ic_app);
        ActivityAboutBinding versionBinding = this.binding;
        if (versionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            versionBinding = null;
        }
        // Concatenating with an empty string turns the version name into a String for setText.
        versionBinding.appVersionTv.setText("" + AppInfo.versionName(appHolder.app));
        ActivityAboutBinding versionColorBinding = this.binding;
        if (versionColorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            versionColorBinding = null;
        }
        versionColorBinding.appVersionTv.setTextColor(Color.parseColor("#333333"));
        ActivityAboutBinding agreementColorBinding = this.binding;
        if (agreementColorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            agreementColorBinding = null;
        }
        // The user agreement, the divider and the privacy text take the same colour.
        agreementColorBinding.tvUserAgreement.setTextColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding dividerBinding = this.binding;
        if (dividerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dividerBinding = null;
        }
        dividerBinding.dividerMiddle.setBackgroundColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding privacyColorBinding = this.binding;
        if (privacyColorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            privacyColorBinding = null;
        }
        privacyColorBinding.tvPrivacyPolicy.setTextColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding agreementClickBinding = this.binding;
        if (agreementClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            agreementClickBinding = null;
        }
        // Both agreement views use the same listener type with the same activity and holder. Only
        // the final argument differs: 0 here and 1 for the privacy view.
        agreementClickBinding.tvUserAgreement.setOnClickListener(new AgreementClickListener(this, appHolder, 0));
        ActivityAboutBinding privacyClickBinding = this.binding;
        if (privacyClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            privacyClickBinding = null;
        }
        privacyClickBinding.tvPrivacyPolicy.setOnClickListener(new AgreementClickListener(this, appHolder, 1));
        // activityAboutBinding, declared null earlier, receives the binding in the else branch.
        // The throwing branch never returns, so the setOnClickListener call below always sees a
        // non-null binding.
        ActivityAboutBinding updateButtonBinding = this.binding;
        if (updateButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityAboutBinding = updateButtonBinding;
        }
        activityAboutBinding.checkUpdateBtn.setOnClickListener(new PageClickListener(this, 1));
    }
}
