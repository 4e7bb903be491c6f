/*
 * Shows the feedback screen. It inflates the view binding, sets it as content, gets the screen's
 * view model from this activity's provider and hands it to the base class, then sets the header
 * title and attaches click handlers to the back and submit buttons.
 */
package com.valtedex.hidden.ui.activity.feedback;

import android.os.Bundle;

import com.valtedex.hidden.databinding.ActivityFeedbackBinding;

import app.sync.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.calculator.ActivityLauncher;

import feedback.ClickListener;
import feedback.FeedbackViewModel;

public final class FeedbackActivity extends BaseActivity {

    public static final ActivityLauncher companion = new ActivityLauncher(1, 0);
    public ActivityFeedbackBinding binding;
    public FeedbackViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class set-up runs before the binding is inflated, so it happens ahead of
        // setContentView.
        onCreateAndRegister(savedInstanceState);
        this.binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        observeViewModel(viewModel);
        applyLightStatusBar();

        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText("投诉建议");
        // 设置点击事件
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(
                new ClickListener(this, 0)
        );

        // The two handlers are both ClickListener instances with this activity and differ only in
        // the integer passed, 0 for back and 1 for submit.
        binding.btnSubmit.setOnClickListener(
                new ClickListener(this, 1)
        );

    }

}
