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

/**
 * About page. It shows a header with back button and title, the app logo and version name, links
 * for user agreement and privacy policy, and an update-check button.
 */
public class AboutActivity extends BaseActivity {
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateAndRegister(savedInstanceState);
        ActivityAboutBinding inflated = ActivityAboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        recreateIfNeeded();
        OaidProvider.getInstance();
        ActivityAboutBinding activityAboutBinding = null;
        // Inflated with a null parent, so layout_* attributes on the header root are dropped.
        // pageHeaderContainer's default layout params apply when it is added below.
        View headerView = getLayoutInflater().inflate(R.layout.layout_page_header_right_text, null, false);
        ActivityAboutBinding activityAboutBinding2 = this.binding;
        // binding was assigned just above, so this and every later null check never fire.
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached.
        if (activityAboutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding2 = null;
        }
        activityAboutBinding2.pageHeaderContainer.addView(headerView);
        // Each header view is optional. It is looked up and touched only when the layout contains
        // it.
        View sideBackground = headerView.findViewById(R.id.page_header_side_bg);
        if (sideBackground != null) {
            // 0 is fully transparent, which clears the side background.
            sideBackground.setBackgroundColor(0);
        }
        View backButton = headerView.findViewById(R.id.page_header_back_iv);
        if (backButton != null) {
            // Same listener class as checkUpdateBtn below. This one is built with 0, that one with
            // 1.
            backButton.setOnClickListener(new PageClickListener(this, 0));
        }
        View titleView = headerView.findViewById(R.id.page_header_title_tv);
        // Casting a null result stays null, so the check below still covers a missing title.
        TextView textView = (TextView) titleView;
        if (textView != null) {
            textView.setText("关于我们");
        }
        // appHolder is shared by both agreement listeners and the version lookup. If it is null,
        // reading appHolder.app below throws NullPointerException.
        AppHolder appHolder = OaidProvider.getInstance().getAppHolder();
        ActivityAboutBinding activityAboutBinding3 = this.binding;
        if (activityAboutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding3 = null;
        }
        activityAboutBinding3.btnCheckUpdateText.setTextColor(Color.parseColor("#333333"));
        ActivityAboutBinding activityAboutBinding4 = this.binding;
        if (activityAboutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding4 = null;
        }
        activityAboutBinding4.appLogoIv.setImageResource(cn.torvorio.library_framework_xg.R.mipmap.ic_app);
        ActivityAboutBinding activityAboutBinding5 = this.binding;
        if (activityAboutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding5 = null;
        }
        // The "" + concatenation shows a null version name as the text "null".
        activityAboutBinding5.appVersionTv.setText("" + AppInfo.versionName(appHolder.app));
        ActivityAboutBinding activityAboutBinding6 = this.binding;
        if (activityAboutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding6 = null;
        }
        activityAboutBinding6.appVersionTv.setTextColor(Color.parseColor("#333333"));
        ActivityAboutBinding activityAboutBinding7 = this.binding;
        if (activityAboutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding7 = null;
        }
        // The user agreement, the divider and the privacy text take the same colour.
        activityAboutBinding7.tvUserAgreement.setTextColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding activityAboutBinding8 = this.binding;
        if (activityAboutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding8 = null;
        }
        activityAboutBinding8.dividerMiddle.setBackgroundColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding activityAboutBinding9 = this.binding;
        if (activityAboutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding9 = null;
        }
        activityAboutBinding9.tvPrivacyPolicy.setTextColor(OaidProvider.getInstance().getColor(cn.torvorio.library_framework_xg.R.color.color_595959));
        ActivityAboutBinding activityAboutBinding10 = this.binding;
        if (activityAboutBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding10 = null;
        }
        // Same listener class for both links. 0 is the user agreement, and 1 below is the privacy
        // policy.
        activityAboutBinding10.tvUserAgreement.setOnClickListener(new AgreementClickListener(this, appHolder, 0));
        ActivityAboutBinding activityAboutBinding11 = this.binding;
        if (activityAboutBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAboutBinding11 = null;
        }
        activityAboutBinding11.tvPrivacyPolicy.setOnClickListener(new AgreementClickListener(this, appHolder, 1));
        ActivityAboutBinding activityAboutBinding12 = this.binding;
        if (activityAboutBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            // Only this last check fills the outer activityAboutBinding that was declared null
            // earlier.
            activityAboutBinding = activityAboutBinding12;
        }
        activityAboutBinding.checkUpdateBtn.setOnClickListener(new PageClickListener(this, 1));
    }
}
