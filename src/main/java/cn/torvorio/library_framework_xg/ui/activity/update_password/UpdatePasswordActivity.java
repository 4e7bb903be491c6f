/*
 * Builds the password screen for either forgetting or changing a password. It inflates the view
 * binding, gets a PasswordViewModel and subscribes to it, reads the mode from the intent, then
 * adds a transparent page header whose title depends on that mode. Click and text-change handlers
 * are attached to the phone, SMS-code, show-password and confirm controls, and the inputs and SMS
 * button are tinted with the theme colour. The mode has to be parsed before the header title is
 * set, because the title reads it.
 */
package cn.torvorio.library_framework_xg.ui.activity.update_password;

import app.identity.OaidProvider;
import app.sync.BaseActivity;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import text.TextChangeWatcher;

import updatepassword.ClickHandler;
import updatepassword.ObserveStateBlock;
import updatepassword.PasswordMode;
import updatepassword.PasswordViewModel;

import theme.ThemeManager;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.databinding.ActivityUpdatePasswordBinding;

import com.valtedex.hidden.app.MyApp;

import widget.EditTextStyler;

public final class UpdatePasswordActivity extends BaseActivity {
    
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays FORGET until onCreate replaces it with the constant named by the intent's "type"
     * extra.
     */
    public PasswordMode mode = PasswordMode.FORGET;
    /**
     * Comes from a ViewModelProvider scoped to this activity, so a recreated activity gets the
     * same instance back.
     */
    public PasswordViewModel viewModel;
    /**
     * Set in onCreate before any view is touched; every field and button below is reached through
     * it.
     */
    public ActivityUpdatePasswordBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateAndRegister(savedInstanceState);
        // Inflated without a parent, and its root becomes the content view, so the views it holds
        // are the ones on screen.
        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyLightStatusBar();
        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        observeViewModel(viewModel);
        
        Intent intent = getIntent();
        // A null intent or a missing "type" extra falls back to FORGET.
        String modeStr = intent != null ? intent.getStringExtra("type") : null;
        if (modeStr == null) {
            modeStr = "FORGET";
        }
        // valueOf needs the exact constant name; a value such as "forget" in lower case throws
        // IllegalArgumentException and onCreate fails.
        mode = PasswordMode.valueOf(modeStr);
        
        OaidProvider.getInstance();
        // Inflated with a null parent and attachToRoot false, then added to the header container
        // by hand. Each lookup below is null-checked, so a view missing from the layout is simply
        // skipped.
        View headerView = getLayoutInflater().inflate(R.layout.layout_page_header_full_transparent, null, false);
        binding.pageHeaderContainer.addView(headerView);
        View headerRoot = headerView.findViewById(R.id.page_header_root);
        if (headerRoot != null) {
            // Transparent, so the page behind shows through the header.
            headerRoot.setBackgroundColor(Color.TRANSPARENT);
        }
        View backButton = headerView.findViewById(R.id.iv_back);
        if (backButton != null) {
            backButton.setOnClickListener(new ClickHandler(this, 0));
        }
        TextView textView = (TextView) headerView.findViewById(R.id.tv_title);
        if (textView != null) {
            // UPDATE shows the change-password title; FORGET and any other mode show the
            // forgot-password title.
            textView.setText(this.mode == PasswordMode.UPDATE ? "修改密码" : "忘记密码");
        }
        launchOnLifecycle(new ObserveStateBlock(this, null));
        
        binding.etPhoneNumber.addTextChangedListener(new TextChangeWatcher(this, 2));
        binding.btnSmsCode.setOnClickListener(new ClickHandler(this, 1));
        binding.btnIvShowPwd.setOnClickListener(new ClickHandler(this, 2));
        binding.btnOk.setOnClickListener(new ClickHandler(this, 3));
        
        // The returned object is cast to MyApp. A themeManager is created only when none exists,
        // so later visits reuse the first one.
        MyApp myApp = (MyApp) OaidProvider.getInstance();
        if (myApp.themeManager == null) {
            myApp.themeManager = new ThemeManager();
        }

        // On API 29 and above, all four input fields get the app's cursor; older versions keep
        // the default one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EditText etPhone = binding.etPhoneNumber;
            OaidProvider.getInstance();
            EditTextStyler.applyStyle(etPhone);
            EditText etCode = binding.etGarphicalVerifyCode;
            OaidProvider.getInstance();
            EditTextStyler.applyStyle(etCode);
            EditText etSms = binding.etSmsCode;
            OaidProvider.getInstance();
            EditTextStyler.applyStyle(etSms);
            EditText etPwd = binding.etPassword;
            OaidProvider.getInstance();
            EditTextStyler.applyStyle(etPwd);
        }
        
        // Unlike the cursor styling, the theme text colour is applied on every API level.
        binding.etPhoneNumber.setTextColor(ThemeManager.getThemeColor());
        binding.etGarphicalVerifyCode.setTextColor(ThemeManager.getThemeColor());
        binding.etSmsCode.setTextColor(ThemeManager.getThemeColor());
        binding.etPassword.setTextColor(ThemeManager.getThemeColor());
        binding.btnSmsCode.setTextColor(ThemeManager.getThemeColor());
        View btnOk = binding.btnOk;
        Resources resources = getResources();
        // Passing a null theme resolves the drawable without theme attributes.
        btnOk.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.shape_button, null));
    }
}
