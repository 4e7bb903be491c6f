/*
 * A zero-argument Kotlin function object that opens one of two agreement web pages over the given
 * LoginActivity. Index 0 opens the user agreement page and any other index opens the privacy
 * policy page. LoginClickListener hands one instance with each index to DialogUtils.showDialog,
 * and invoke runs openAgreementPage and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.identity.OaidProvider;

import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;

public final class AgreementLinkAction extends Lambda implements Function0 {
    /**
     * Chooses the page: 0 gives the user agreement, and every other value, including negatives,
     * gives the privacy policy.
     */
    public final int index;
    public final LoginActivity activity;

    public AgreementLinkAction(LoginActivity loginActivity, int index) {
        super(0);
        this.index = index;
        this.activity = loginActivity;
    }

    /**
     * Each branch calls ensureInitialized on the OaidProvider instance first, then
     * openWebViewWithTitle with the activity, a page address and the page title.
     */
    public final void openAgreementPage() {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0: {
                OaidProvider.getInstance().ensureInitialized();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/useragreement/useragreement", "用户协议");
                return;
            }
            default: {
                OaidProvider.getInstance().ensureInitialized();
                OaidProvider.openWebViewWithTitle(loginActivity, "http://app.example/hide/pages/privacypolicy/privacypolicy", "隐私政策");
                return;
            }
        }
    }

    /**
     * Both branches do the same thing, and Unit.INSTANCE is always returned; the index matters only
     * inside openAgreementPage.
     */
    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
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
