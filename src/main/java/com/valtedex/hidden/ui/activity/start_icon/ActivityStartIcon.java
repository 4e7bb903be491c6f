/*
 * Settings screen for changing the launcher icon. It titles the header, tints two parts of the
 * description text with the theme colour, and attaches listeners to the back and change-icon
 * buttons.
 */
package com.valtedex.hidden.ui.activity.start_icon;

import app.icon.IconClickListener;

import app.sync.BaseActivity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.ActivityStartIconBinding;

import app.calculator.ActivityLauncher;

// 启动图标(设置)
public final class ActivityStartIcon extends BaseActivity {
    public static final ActivityLauncher companion = new ActivityLauncher(8, 0);
    public ActivityStartIconBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateAndRegister(savedInstanceState);
        binding = ActivityStartIconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyLightStatusBar();

        // Set header
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText("更换图标");
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new IconClickListener(this, 0));

        // Partial color
        SpannableString spannable = new SpannableString(binding.tvDesc.getText().toString());
        // 计算要添加的颜色
        int blueColor = getColor(R.color.theme_color);
        // Offsets count UTF-16 chars and the end is exclusive, so chars 14–15 and 19–22 get the
        // colour. The description must be at least 23 chars long, or setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(blueColor), 14, 16, 0);
        spannable.setSpan(new ForegroundColorSpan(blueColor), 19, 23, 0);
        // 更新文本
        binding.tvDesc.setText(spannable);

        // Button
        binding.tvBtnChangeIcon.setOnClickListener(new IconClickListener(this, 1));
    }

}
