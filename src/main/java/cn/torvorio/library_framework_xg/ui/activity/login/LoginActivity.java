package cn.torvorio.library_framework_xg.ui.activity.login;

import res.DrawableLoader;
import res.ResourceCache;

import app.identity.OaidProvider;

import theme.ThemeManager;

import app.core.AppBase;

import app.sync.BaseActivity;

import app.login.LoginViewModel;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;

import app.login.LoginClickListener;
import app.login.LoginObserver;
import app.login.KeyCallbackHolder;

import cn.torvorio.library_framework_xg.databinding.ActivityLoginBinding;
import cn.torvorio.library_framework_xg.databinding.ActivityLoginSubLoginBinding;
import cn.torvorio.library_framework_xg.databinding.ActivityLoginSubRegisterBinding;

import com.google.android.material.tabs.TabLayout;

import app.handler.c_2;

import java.util.ArrayList;

import text.TextChangeWatcher;

import tabs.TabEntry;
import tabs.TabEntryView;

import widget.EditTextStyler;

import w1.e_2;

/**
 * Hosts the login and register forms under two tabs, with an agreement checkbox and policy links;
 * theme colours are applied at the end of onCreate.
 */
public final class LoginActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;

    /**
     * The activity closes itself as soon as it is reported active; an inactive report leaves it
     * open.
     */
    @Override
    public final void onActiveChanged(boolean active) {
        if (active) {
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateAndRegister(bundle);
        ActivityLoginBinding inflated = ActivityLoginBinding.inflate(this.getLayoutInflater());
        e_2.n(inflated, "inflate(...)");
        this.binding = inflated;
        this.setContentView(inflated.getRoot_2());
        this.viewModel = (LoginViewModel)(new c_2((n0_2)this)).l(LoginViewModel.class);
        this.observeViewModel(this.viewModel);
        this.recreateIfNeeded();

        // Optional page header with a back button
        if (this.getIntent().getBooleanExtra("canBack", false)) {
            OaidProvider config = AppBase.defaultConfig;
            OaidProvider.getInstance();
            LayoutInflater inflater = this.getLayoutInflater();
            View headerView = inflater.inflate(2131427437, null, false);
            ActivityLoginBinding currentBinding = this.binding;
            if (currentBinding == null) {
                e_2.T("binding");
                currentBinding = null;
            }

            currentBinding.pageHeaderContainer.addView(headerView);
            View headerPart = headerView.findViewById(2131231008);
            if (headerPart != null) {
                // Colour 0 is fully transparent in ARGB, so the header background shows whatever
                // lies behind it.
                headerPart.setBackgroundColor(0);
            }

            headerPart = headerView.findViewById(2131231007);
            if (headerPart != null) {
                headerPart.setOnClickListener(new LoginClickListener(this, 0));
            }

            TextView titleView = (TextView)headerView.findViewById(2131231009);
            if (titleView != null) {
                // The header title is left blank on purpose; the tabs below name the two forms.
                titleView.setText("");
            }
        }

        ActivityLoginBinding currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        // Login and register tabs
        TabLayout tabLayout = currentBinding.tabLayout;
        if (tabLayout != null) {
            TabEntry loginTab = tabLayout.e();
            String loginTitle = "登录";
            // A title becomes the content description only if none is set yet and the title is not
            // empty, so an existing description is kept.
            if (TextUtils.isEmpty(loginTab.contentDescription) && !TextUtils.isEmpty(loginTitle)) {
                loginTab.view.setContentDescription(loginTitle);
            }
            loginTab.text = loginTitle;
            TabEntryView loginTabView = loginTab.view;
            if (loginTabView != null) {
                loginTabView.update();
            }

            ArrayList tabs = tabLayout.b;
            boolean wasEmpty = tabs.isEmpty();
            int loginPosition = tabs.size();
            // The owner check runs before the list is touched, so a tab from another TabLayout
            // throws without leaving a half-inserted entry.
            if (loginTab.parent != tabLayout) {
                throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
            }
            // The tab is appended at the end, so the renumbering loop below has no later entries
            // to visit and the field a always ends up as -1 here.
            loginTab.position = loginPosition;
            tabs.add(loginPosition, loginTab);
            int count = tabs.size();
            int indicatorPosition = -1;
            for (int i = loginPosition + 1; i < count; i++) {
                if (((TabEntry) tabs.get(i)).position == tabLayout.a) {
                    indicatorPosition = i;
                }
                ((TabEntry) tabs.get(i)).position = i;
            }
            tabLayout.a = indicatorPosition;
            loginTabView = loginTab.view;
            // A freshly created tab view starts unselected and inactive; selection is applied only
            // through the call further down.
            loginTabView.setSelected(false);
            loginTabView.setActivated(false);
            int loginIndex = loginTab.position;
            LinearLayout.LayoutParams loginParams = new LinearLayout.LayoutParams(-2, -1);
            // When both fields hold these values every tab gets width 0 and weight 1, sharing the
            // strip width equally; otherwise each tab wraps its content.
            if (tabLayout.C_3 == 1 && tabLayout.z == 0) {
                loginParams.width = 0;
                loginParams.weight = 1.0F;
            } else {
                loginParams.width = -2;
                loginParams.weight = 0.0F;
            }
            ViewGroup tabStrip = tabLayout.d;
            tabStrip.addView(loginTabView, loginIndex, loginParams);
            // Only a tab added to an empty list reaches this call, so with two tabs just the login
            // tab does.
            if (wasEmpty) {
                TabLayout loginParent = loginTab.parent;
                if (loginParent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                loginParent.g(loginTab, true);
            }

            TabEntry registerTab = tabLayout.e();
            String registerTitle = "注册";
            if (TextUtils.isEmpty(registerTab.contentDescription) && !TextUtils.isEmpty(registerTitle)) {
                registerTab.view.setContentDescription(registerTitle);
            }
            registerTab.text = registerTitle;
            TabEntryView registerTabView = registerTab.view;
            if (registerTabView != null) {
                registerTabView.update();
            }

            // The login tab is already in the same list, so this is always false and the register
            // tab skips the call at the end of the block.
            boolean wasEmptyBeforeRegister = tabs.isEmpty();
            int registerPosition = tabs.size();
            if (registerTab.parent != tabLayout) {
                throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
            }
            registerTab.position = registerPosition;
            tabs.add(registerPosition, registerTab);
            int registerCount = tabs.size();
            int registerIndicatorPosition = -1;
            for (int j = registerPosition + 1; j < registerCount; j++) {
                if (((TabEntry) tabs.get(j)).position == tabLayout.a) {
                    registerIndicatorPosition = j;
                }
                ((TabEntry) tabs.get(j)).position = j;
            }
            tabLayout.a = registerIndicatorPosition;
            registerTabView = registerTab.view;
            registerTabView.setSelected(false);
            registerTabView.setActivated(false);
            int registerIndex = registerTab.position;
            LinearLayout.LayoutParams registerParams = new LinearLayout.LayoutParams(-2, -1);
            float weight;
            if (tabLayout.C_3 == 1 && tabLayout.z == 0) {
                registerParams.width = 0;
                weight = 1.0F;
            } else {
                registerParams.width = -2;
                weight = 0.0F;
            }
            registerParams.weight = weight;
            tabStrip.addView(registerTabView, registerIndex, registerParams);
            if (wasEmptyBeforeRegister) {
                TabLayout registerParent = registerTab.parent;
                if (registerParent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                registerParent.g(registerTab, true);
            }

            // The contains check keeps a second equal listener from being added if this code runs
            // again on the same layout.
            KeyCallbackHolder tabListener = new KeyCallbackHolder(this, 0);
            ArrayList listeners = tabLayout.L;
            if (!listeners.contains(tabListener)) {
                listeners.add(tabListener);
            }
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        // The second argument to LoginClickListener picks the action; each view here gets its own
        // value from 0 to 9.
        currentBinding.bodyLogin.loginPwdVisibilityIv.setOnClickListener(new LoginClickListener(this, 7));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.bodyLogin.loginForgetPwdBtn.setOnClickListener(new LoginClickListener(this, 8));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.bodyLogin.loginBtn.setOnClickListener(new LoginClickListener(this, 9));
        this.launchOnLifecycle(new LoginObserver(this, null));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        EditText editText = currentBinding.bodyRegister.registerPhoneNumEt;
        e_2.n(editText, "registerPhoneNumEt");
        // The watcher on the register phone field reacts to each edit, before the SMS request
        // button is pressed.
        editText.addTextChangedListener(new TextChangeWatcher(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.bodyRegister.registerSmsRequestBtn.setOnClickListener(new LoginClickListener(this, 4));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.bodyRegister.registerPwdEt.setOnClickListener(new LoginClickListener(this, 5));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.bodyRegister.registerBtn.setOnClickListener(new LoginClickListener(this, 6));
        OaidProvider config = AppBase.defaultConfig;
        // The provider is refreshed on every creation of this screen, not only when the back
        // header is shown.
        OaidProvider.getInstance().refresh();
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.ivTopLogo.setImageResource(2131623995);
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        View cbAgreeAll = currentBinding.cbAgreeAll;
        Resources resources = this.getResources();
        ThreadLocal threadLocal = ResourceCache.threadLocal;
        cbAgreeAll.setBackground(DrawableLoader.getDrawable(resources, 2131165440, null));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.cbContainer.setOnClickListener(new LoginClickListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.tvPrivacyPolicy.setTextColor(ThemeManager.getThemeColor());
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.tvPrivacyPolicy.setOnClickListener(new LoginClickListener(this, 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.tvUserAgreement.setTextColor(ThemeManager.getThemeColor());
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        currentBinding.tvUserAgreement.setOnClickListener(new LoginClickListener(this, 3));
        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        // Theme colours for the login form
        ActivityLoginSubLoginBinding bodyLogin = currentBinding.bodyLogin;
        if (bodyLogin != null) {
            // The extra field styling is applied only on API 29 (Android 10) and newer; the text
            // colours below are set on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                editText = bodyLogin.loginPhoneEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
                editText = bodyLogin.loginPwdEt;
                ThemeManager.getInstance();
                EditTextStyler.applyStyle(editText);
            }

            bodyLogin.loginPhoneEt.setTextColor(ThemeManager.getThemeColor());
            bodyLogin.loginPwdEt.setTextColor(ThemeManager.getThemeColor());
            bodyLogin.loginBtn.setBackground(DrawableLoader.getDrawable(this.getResources(), 2131165307, null));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        // Theme colours for the register form
        ActivityLoginSubRegisterBinding bodyRegister = currentBinding.bodyRegister;
        if (bodyRegister != null) {
            if (Build.VERSION.SDK_INT >= 29) {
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
            bodyRegister.registerSmsRequestBtn.setTextColor(ThemeManager.getThemeColor());
            // Both submit buttons use the same drawable, so login and register look alike.
            bodyRegister.registerBtn.setBackground(DrawableLoader.getDrawable(this.getResources(), 2131165307, null));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            e_2.T("binding");
            currentBinding = null;
        }

        tabLayout = currentBinding.tabLayout;
        if (tabLayout != null) {
            tabLayout.setSelectedTabIndicatorColor(ThemeManager.getThemeColor());
            // ColorStateList takes the first matching entry: views with the listed state get the
            // theme colour, and the negated ID matches views without it, which get grey #999999.
            int[][] states = new int[2][];
            int[] state = new int[]{16842913};
            states[0] = state;
            state = new int[]{-16842913};
            states[1] = state;
            ColorStateList colors = new ColorStateList(states, new int[]{ThemeManager.getThemeColor(), Color.parseColor("#999999")});
            tabLayout.setTabTextColors(colors);
        }

    }
}
