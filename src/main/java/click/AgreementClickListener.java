/*
 * Opens one of two fixed web pages with a fixed title, chosen by kind. On every click it first
 * calls the app holder's ensureInitialized.
 */
package click;

import android.view.View;

import app.identity.OaidProvider;
import app.login2.AppHolder;

import cn.torvorio.library_framework_xg.ui.activity.about.AboutActivity;

/**
 * The about screen's links, opened in WebViewActivity: 0 the user agreement, 1 the privacy policy.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final AppHolder appHolder;
    public final int kind;

    public AgreementClickListener(AboutActivity activity, AppHolder appHolder, int kind) {
        this.activity = activity;
        this.appHolder = appHolder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        appHolder.app.ensureInitialized();
        if (kind == 0) {
            OaidProvider.openWebViewWithTitle(activity, "http://app.example/hide/pages/useragreement/useragreement", "用户协议");
        } else {
            OaidProvider.openWebViewWithTitle(activity, "http://app.example/hide/pages/privacypolicy/privacypolicy", "隐私政策");
        }
    }
}
