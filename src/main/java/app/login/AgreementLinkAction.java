package app.login;

import app.core.AppBase;
import app.identity.OaidProvider;

import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;

/**
 * Opens one of two web pages: index 0 the user agreement, any other index the privacy policy.
 */
public final class AgreementLinkAction extends Z3.i_2 implements Y3.a_2 {
    public final int index;
    public final LoginActivity activity;

    public AgreementLinkAction(LoginActivity loginActivity, int index) {
        super(0);
        this.index = index;
        this.activity = loginActivity;
    }

    public final void openAgreementPage() {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0: {
                int webViewFlag = WebViewActivity.DEFAULT_FLAG;
                OaidProvider provider = AppBase.defaultConfig;
                OaidProvider.getInstance().prepareWebView();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/useragreement/useragreement", "用户协议");
                return;
            }
            default: {
                int webViewFlag = WebViewActivity.DEFAULT_FLAG;
                OaidProvider provider = AppBase.defaultConfig;
                OaidProvider.getInstance().prepareWebView();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/privacypolicy/privacypolicy", "隐私政策");
                return;
            }
        }
    }

    /**
     * Both branches do the same thing, and M3.i_2.a is always returned; the index matters only
     * inside openAgreementPage.
     */
    @Override
    public final Object b() {
        M3.i_2 result = M3.i_2.a;
        switch (this.index) {
            case 0:
                openAgreementPage();
                return result;
            default:
                openAgreementPage();
                return result;
        }
    }
}
