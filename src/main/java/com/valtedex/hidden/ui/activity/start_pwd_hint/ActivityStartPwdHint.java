/*
 * Settings screen for the start password. It titles the header, tints two ranges of the
 * description with the theme colour, and wires the back, change-password and remove-password
 * buttons. When a result for request code 333 comes back as RESULT_OK, onActivityResult puts an
 * empty string with the startPassword name into the AppSettings store and shows a toast.
 */
package com.valtedex.hidden.ui.activity.start_pwd_hint;

import app.dialog.ProgressActivity;

import app.sync.BaseActivity;

import settings.AppSettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.ActivityStartPwdHintBinding;

import app.calculator.ActivityLauncher;

import app.passwordhint.PasswordHintClickListener;

// 启动界面密码提示(设置)
public final class ActivityStartPwdHint extends BaseActivity {
    public static final ActivityLauncher companion = new ActivityLauncher(9, 0);
    public ActivityStartPwdHintBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and other result codes are ignored, so the stored entry changes only
        // after a RESULT_OK reply to request 333.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            AppSettings.ensureInitialized();
            AppSettings.getStore().put("", "startPassword");
            ProgressActivity.showToast(this, "密码已移除");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateAndRegister(savedInstanceState);
        binding = ActivityStartPwdHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyLightStatusBar();

        // Set header
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText("密码设置");
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new PasswordHintClickListener(this, 0));

        // Partial color
        SpannableString spannable = new SpannableString(binding.tvDesc.getText().toString());
        // 计算要添加的颜色
        int blueColor = getColor(R.color.theme_color);
        // End offsets are exclusive, so chars 7–14 and 70–71 are tinted. The description must hold
        // at least 72 chars, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(blueColor), 7, 15, 0);
        spannable.setSpan(new ForegroundColorSpan(blueColor), 70, 72, 0);
        // 更新文本
        binding.tvDesc.setText(spannable);

        // Button
        binding.tvBtnChangePassword.setOnClickListener(new PasswordHintClickListener(this, 1));
        binding.tvBtnRemovePassword.setOnClickListener(new PasswordHintClickListener(this, 2));
    }
}
