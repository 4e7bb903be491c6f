/*
 * Builds a login screen with two tabbed forms, one to log in and one to register, and closes it
 * once a login is reported. onCreate inflates the layout binding, obtains the view model and hands
 * it to the base class to observe. It then wires every clickable view to a LoginClickListener,
 * each with its own integer code. Last, it tints fields, buttons and tabs with the theme colour.
 * The binding field is the shared state: it is assigned near the top of onCreate, and every later
 * step reads it back through a guard that throws if it was never set.
 */
package cn.torvorio.library_framework_xg.ui.activity.login;

import kotlin.jvm.internal.Intrinsics;

import app.identity.OaidProvider;

import theme.ThemeManager;

import app.sync.BaseActivity;

import app.login.LoginViewModel;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import app.login.LoginClickListener;
import app.login.LoginObserver;
import app.login.LoginTabListener;

import cn.torvorio.library_framework_xg.databinding.ActivityLoginBinding;
import cn.torvorio.library_framework_xg.databinding.ActivityLoginSubLoginBinding;
import cn.torvorio.library_framework_xg.databinding.ActivityLoginSubRegisterBinding;

import com.google.android.material.tabs.TabLayout;

import text.TextChangeWatcher;

import widget.EditTextStyler;

/**
 * Activity that hosts both forms in one layout, reached through the bodyLogin and bodyRegister
 * sub-bindings.
 */
public final class LoginActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate. Each later read re-checks it with Kotlin's uninitialized-property
     * guard, which throws UninitializedPropertyAccessException when the field is still null.
     */
    public ActivityLoginBinding binding;
    /**
     * Obtained through ViewModelProvider, so the model is scoped to this activity and a recreated
     * activity receives the same instance.
     */
    public LoginViewModel viewModel;

    /**
     * The activity closes itself as soon as the user is reported logged in; a logged-out report
     * leaves it open.
     */
    @Override
    public final void onLoginStateChanged(boolean loggedIn) {
        if (loggedIn) {
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs the base-class setup before any view is inflated or touched.
        onCreateAndRegister(bundle);
        ActivityLoginBinding inflated = ActivityLoginBinding.inflate(this.getLayoutInflater());
        // Throws a NullPointerException with this message if inflate returned null, so the binding
        // field is never assigned a null value here.
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        // The model must exist before observeViewModel is called on the next line.
        this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.observeViewModel(this.viewModel);
        this.applyLightStatusBar();

        // Optional page header with a back button
        if (this.getIntent().getBooleanExtra("canBack", false)) {
            OaidProvider.getInstance();
            LayoutInflater inflater = this.getLayoutInflater();
            // Inflated with no parent and no attachment, then added to pageHeaderContainer by hand
            // a few lines below.
            View headerView = inflater.inflate(2131427437, null, false);
            ActivityLoginBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.pageHeaderContainer.addView(headerView);
            View headerPart = headerView.findViewById(2131231008);
            // Each header part is looked up separately and skipped if that id is absent from the
            // inflated layout.
            if (headerPart != null) {
                // Transparent, so the header background shows whatever lies behind it.
                headerPart.setBackgroundColor(Color.TRANSPARENT);
            }

            headerPart = headerView.findViewById(2131231007);
            if (headerPart != null) {
                // Code 0 is used only for this header view. The other views below get codes 1 to
                // 9, one code per view.
                headerPart.setOnClickListener(new LoginClickListener(this, 0));
            }

            TextView titleView = (TextView)headerView.findViewById(2131231009);
            if (titleView != null) {
                // Leaves the header title blank.
                titleView.setText("");
            }
        }

        ActivityLoginBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Login and register tabs
        TabLayout tabLayout = currentBinding.tabLayout;
        if (tabLayout != null) {
            String loginTitle = "登录";
            // Adding the first tab to an empty TabLayout selects it automatically, so the first
            // tab added is the one shown at start.
            tabLayout.addTab(tabLayout.newTab().setText(loginTitle));
            String registerTitle = "注册";
            tabLayout.addTab(tabLayout.newTab().setText(registerTitle));
            LoginTabListener tabListener = new LoginTabListener(this, 0);
            // The listener is registered after both tabs exist, so the automatic selection of the
            // first tab is not reported to it.
            tabLayout.addOnTabSelectedListener(tabListener);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Codes 7, 8 and 9 go to the login form's password toggle, forgot-password button and
        // login button.
        currentBinding.bodyLogin.loginPwdVisibilityIv.setOnClickListener(new LoginClickListener(this, 7));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.bodyLogin.loginForgetPwdBtn.setOnClickListener(new LoginClickListener(this, 8));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.bodyLogin.loginBtn.setOnClickListener(new LoginClickListener(this, 9));
        // Starts a LoginObserver through the base class's lifecycle launcher, after the login
        // button has been wired.
        this.launchOnLifecycle(new LoginObserver(this, null));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        EditText editText = currentBinding.bodyRegister.registerPhoneNumEt;
        Intrinsics.checkNotNullExpressionValue(editText, "registerPhoneNumEt");
        // Only the register form's phone field gets a text watcher. The login phone field gets
        // none.
        editText.addTextChangedListener(new TextChangeWatcher(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Codes 4, 5 and 6 go to the SMS request button, the register password toggle and the
        // register button.
        currentBinding.bodyRegister.registerSmsRequestBtn.setOnClickListener(new LoginClickListener(this, 4));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.bodyRegister.registerPwdVisibilityIv.setOnClickListener(new LoginClickListener(this, 5));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.bodyRegister.registerBtn.setOnClickListener(new LoginClickListener(this, 6));
        OaidProvider.getInstance().ensureInitialized();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The top logo is set in code rather than left to the layout.
        currentBinding.ivTopLogo.setImageResource(2131623995);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        View cbAgreeAll = currentBinding.cbAgreeAll;
        Resources resources = this.getResources();
        cbAgreeAll.setBackground(ResourcesCompat.getDrawable(resources, 2131165440, null));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Code 1 is attached to the container around the agree checkbox, not to the checkbox
        // itself.
        currentBinding.cbContainer.setOnClickListener(new LoginClickListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Both legal links take the theme colour. Clicks on them get codes 2 and 3.
        currentBinding.tvPrivacyPolicy.setTextColor(ThemeManager.getThemeColor());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.tvPrivacyPolicy.setOnClickListener(new LoginClickListener(this, 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.tvUserAgreement.setTextColor(ThemeManager.getThemeColor());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.tvUserAgreement.setOnClickListener(new LoginClickListener(this, 3));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Theme colours for the login form
        ActivityLoginSubLoginBinding bodyLogin = currentBinding.bodyLogin;
        if (bodyLogin != null) {
            // EditTextStyler runs only on Android 10 (API 29) and above. The text colours set
            // after this block apply on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText = bodyLogin.loginPhoneEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
                editText = bodyLogin.loginPwdEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
            }

            bodyLogin.loginPhoneEt.setTextColor(ThemeManager.getThemeColor());
            bodyLogin.loginPwdEt.setTextColor(ThemeManager.getThemeColor());
            // The login button and the register button use the same drawable.
            bodyLogin.loginBtn.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131165307, null));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Theme colours for the register form
        ActivityLoginSubRegisterBinding bodyRegister = currentBinding.bodyRegister;
        if (bodyRegister != null) {
            // Styles all four register inputs on API 29 and above, matching the two login inputs
            // above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText = bodyRegister.registerPhoneNumEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
                editText = bodyRegister.registerGraphicalVerifyEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
                editText = bodyRegister.registerSmsEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
                editText = bodyRegister.registerPwdEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
            }

            bodyRegister.registerPhoneNumEt.setTextColor(ThemeManager.getThemeColor());
            bodyRegister.registerGraphicalVerifyEt.setTextColor(ThemeManager.getThemeColor());
            bodyRegister.registerSmsEt.setTextColor(ThemeManager.getThemeColor());
            bodyRegister.registerPwdEt.setTextColor(ThemeManager.getThemeColor());
            // The SMS request button's text is tinted along with the inputs.
            bodyRegister.registerSmsRequestBtn.setTextColor(ThemeManager.getThemeColor());
            bodyRegister.registerBtn.setBackground(ResourcesCompat.getDrawable(this.getResources(), 2131165307, null));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        tabLayout = currentBinding.tabLayout;
        if (tabLayout != null) {
            // Recolours the tabs created earlier, so this must run after the tabs were added.
            tabLayout.setSelectedTabIndicatorColor(ThemeManager.getThemeColor());
            int[][] states = new int[2][];
            int[] state = new int[]{android.R.attr.state_selected};
            states[0] = state;
            // A negative attribute means "state absent", so this entry matches any tab that is not
            // selected.
            state = new int[]{-android.R.attr.state_selected};
            states[1] = state;
            // ColorStateList uses the colour of the first state set that matches. A selected tab
            // matches the first entry and shows the theme colour. Any other tab falls to the
            // second entry and shows grey 0x999999.
            ColorStateList colors = new ColorStateList(states, new int[]{ThemeManager.getThemeColor(), Color.parseColor("#999999")});
            tabLayout.setTabTextColors(colors);
        }

    }
}
