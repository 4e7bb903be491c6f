/*
 * Shows the private media folders of one media type in a list and offers a selection mode in which
 * only the rename and delete buttons act on the chosen items. onCreate builds the views, reads the
 * type from the launching intent and calls loadData last; loadData runs the loading work on the IO
 * dispatcher through the view model. The selectionMode flag is shared state, and after it changes
 * updateSelectionUi must run so the adapter and the cancel and action buttons match it. The Back
 * key and a successful result for request code 331 feed back into that flag and into loadData.
 */
package com.valtedex.hidden.ui.activity.private_data;

import app.sync.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtedex.hidden.databinding.ActivityPrivateDataBinding;
import com.valtedex.hidden.databinding.WidgetPrivateDateActionButtonsBinding;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import app.privatedata.ClickHandler;
import app.privatedata.FolderAdapter;
import app.privatedata.ItemActionListener;
import app.privatedata.LoadPrivateDataContinuation;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataCallback;
import app.privatedata.PrivateDataViewModel;

public final class PrivateDataActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityPrivateDataBinding binding;
    public PrivateDataViewModel viewModel;
    /**
     * Stays IMAGE until onCreate reads the intent extra.
     */
    public MediaType mediaType = MediaType.IMAGE;
    public boolean selectionMode;
    public FolderAdapter adapter;

    /**
     * Copies selectionMode into the adapter and the buttons; before onCreate creates the adapter
     * it is null, so the adapter step is skipped.
     */
    public final void updateSelectionUi() {
        FolderAdapter adapter = this.adapter;
        if (adapter != null) {
            boolean enabled = selectionMode;
            adapter.selectionMode = enabled;
            // Leaving selection mode drops every selected item, so the next selection starts
            // empty.
            if (!enabled) {
                adapter.selectedItems.clear();
            }
            // A full refresh is used because every visible row has to redraw its selection state.
            adapter.notifyDataSetChanged();
        }
        if (selectionMode) {
            binding.tvBtnCancel.setVisibility(View.VISIBLE);
            binding.bottomActionButtons.setVisibility(View.VISIBLE);
            return;
        }

        binding.tvBtnCancel.setVisibility(View.GONE);
        binding.bottomActionButtons.setVisibility(View.GONE);
    }

    /**
     * Takes the media type as it is at call time and starts the load on the IO dispatcher, passing
     * this activity, the view model and a callback built with flag 0.
     */
    public final void loadData() {
        PrivateDataViewModel viewModel = this.viewModel;
        MediaType type = mediaType;
        PrivateDataCallback callback = new PrivateDataCallback(this, 0);
        viewModel.launch(Dispatchers.getIO(), new LoadPrivateDataContinuation(this, type, viewModel, callback, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateAndRegister(savedInstanceState);

        binding = ActivityPrivateDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PrivateDataViewModel.class);
        observeViewModel(viewModel);
        applyLightStatusBar();

        // Get media type from intent
        String typeStr = getIntent().getStringExtra("startType");
        // A missing extra falls back to IMAGE; a non-null value that names no MediaType constant
        // makes valueOf throw IllegalArgumentException.
        mediaType = MediaType.valueOf(typeStr == null ? "IMAGE" : typeStr);

        // Setup header
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText(mediaType == MediaType.IMAGE ? "私密照片" : "私密视频");
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new ClickHandler(this, 0));

        // Setup adapter
        adapter = new FolderAdapter(new ArrayList<>(), new ItemActionListener(this, DEFAULT_FLAG));
        binding.rvPrivateData.setAdapter(adapter);

        // Setup click listeners
        binding.tvBtnCancel.setOnClickListener(new ClickHandler(this, 1));

        // Setup bottom action buttons
        WidgetPrivateDateActionButtonsBinding buttons = binding.bottomActionButtons.binding;

        // This list offers only rename and delete, so export, move and both spacers are hidden.
        buttons.cvBtnExport.setVisibility(View.GONE);
        buttons.spaceA.setVisibility(View.GONE);
        buttons.cvBtnMove.setVisibility(View.GONE);
        buttons.spaceB.setVisibility(View.GONE);
        buttons.cvBtnRename.setVisibility(View.VISIBLE);
        buttons.cvBtnDelete.setVisibility(View.VISIBLE);
        binding.bottomActionButtons.setOnActionButtonClickListener(new ItemActionListener(this, 0));

        // Loading starts only after the binding, adapter and listeners are in place.
        loadData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 331 together with RESULT_OK triggers a reload; any other result is
        // ignored.
        if (requestCode == 331 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    public final void onBackPressed() {
        // While selecting, Back only leaves selection mode, so a second Back is needed to close
        // the activity.
        if (selectionMode) {
            selectionMode = false;
            updateSelectionUi();
        } else {
            super.onBackPressed();
        }
    }
}
