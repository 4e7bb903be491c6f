/*
 * No-argument Kotlin lambda for the main activity whose option picks the action. Option 0 opens
 * the user agreement page and 1 the privacy policy page, each in a titled web view after settings
 * are initialized. Any other value starts an update check. invoke runs that action and returns
 * Unit.
 */
package ui.main;

import app.identity.OaidProvider;
import app.ui.UpdateChecker;

import kotlin.jvm.functions.Function0;

import com.valtedex.hidden.ui.activity.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

public final class AgreementTask extends Lambda implements Function0 {
	public final MainActivity activity;
	public final int option;

	public AgreementTask(MainActivity activity, int option) {
		super(0);
		this.option = option;
		this.activity = activity;
	}

	public final void openSelectedPage() {
		switch (option) {
			case 0: {
				AppSettings.getInstance().ensureInitialized();
				String userAgreementUrl = "http://site.example/app/pages/useragreement/useragreement";
				OaidProvider.openWebViewWithTitle(activity, userAgreementUrl, "用户协议");
				break;
			}
			case 1: {
				AppSettings.getInstance().ensureInitialized();
				String privacyPolicyUrl = "http://site.example/app/pages/privacypolicy/privacypolicy";
				OaidProvider.openWebViewWithTitle(activity, privacyPolicyUrl, "隐私政策");
				break;
			}
			default: {
				UpdateChecker.checkForUpdate(activity, Boolean.FALSE);
				break;
			}
		}
	}

	@Override
	public final Object invoke() {
		// All three branches behave the same; the option only matters inside openSelectedPage.
		switch (option) {
			case 0: {
				openSelectedPage();
				return Unit.INSTANCE;
			}
			case 1: {
				openSelectedPage();
				return Unit.INSTANCE;
			}
			default: {
				openSelectedPage();
				return Unit.INSTANCE;
			}
		}
	}
}
