/*
 * Lists the files of one private folder, named by the folder path and name extras of the launching
 * intent, with a selection mode that offers select-all, cancel and four bottom actions, and an
 * import button outside that mode. onCreate reads the intent and finishes at once when the path or
 * name is empty. Otherwise it builds the views and calls loadData, which hands the folder path and
 * media type to a coroutine run on the IO dispatcher through the view model. selectionMode is
 * shared between the click handlers, onBackPressed and updateSelectionUi, which copies it into the
 * adapter and swaps the action bars with the import button.
 */
package com.valtedex.hidden.ui.activity.private_data_detail;

import app.media.task.PrivateDataClickListener;
import app.media.task.PrivateDataDetailLambda;
import app.media.task.PrivateDataDetailViewModel;
import app.media.task.LoadFolderFilesCoroutine;
import app.media.task.SelectableFileAdapter;

import app.sync.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtedex.hidden.databinding.ActivityPrivateDataDetailBinding;
import com.valtedex.hidden.databinding.WidgetPrivateDateActionButtonsBinding;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import app.calculator.ActivityLauncher;

import app.privatedata.ItemActionListener;
import app.privatedata.MediaType;

public final class PrivateDataDetailActivity extends BaseActivity {
    public static final ActivityLauncher companion = new ActivityLauncher(5, 0);
    public ActivityPrivateDataDetailBinding binding;
    public PrivateDataDetailViewModel viewModel;
    public MediaType mediaType = MediaType.IMAGE;
    /**
     * Empty until onCreate reads the intent; if it is still empty there, the activity finishes.
     */
    public String folderName = "";
    public String folderPath = "";
    public boolean selectionMode;
    public SelectableFileAdapter adapter;

    public final void updateSelectionUi() {
        SelectableFileAdapter adapter = this.adapter;
        if (adapter != null) {
            boolean enabled = selectionMode;
            adapter.selectionMode = enabled;
            // Leaving selection mode clears the selection, so no stale items stay chosen when the
            // mode is entered again.
            if (!enabled) {
                adapter.selectedItems.clear();
            }
            adapter.notifyDataSetChanged();
        }
        // In selection mode the import button is hidden and both action bars are shown; the code
        // below restores the opposite state.
        if (selectionMode) {
            binding.topActionButtons.setVisibility(View.VISIBLE);
            binding.bottomActionButtons.setVisibility(View.VISIBLE);
            binding.tvBtnImport.setVisibility(View.GONE);
            return;
        }
        binding.topActionButtons.setVisibility(View.GONE);
        binding.bottomActionButtons.setVisibility(View.GONE);
        binding.tvBtnImport.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the type and folderPath at call time, so each reload uses the current field values.
     */
    public final void loadData() {
        PrivateDataDetailViewModel viewModel = this.viewModel;
        MediaType type = mediaType;
        String path = folderPath;
        PrivateDataDetailLambda callback = new PrivateDataDetailLambda(this, 0);
        // The coroutine receives this activity, the type, the view model, the path, a null
        // argument and the callback built with flag 0.
        viewModel.launch(Dispatchers.getIO(), new LoadFolderFilesCoroutine(this, type, viewModel, path, null, callback));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateAndRegister(savedInstanceState);

        binding = ActivityPrivateDataDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PrivateDataDetailViewModel.class);
        observeViewModel(viewModel);
        applyLightStatusBar();

        // Get data from intent
        String typeStr = getIntent().getStringExtra("startType");
        // A missing extra means IMAGE; an unknown non-null name makes valueOf throw
        // IllegalArgumentException.
        mediaType = MediaType.valueOf(typeStr == null ? "IMAGE" : typeStr);
        String name = getIntent().getStringExtra("folderName");
        // A missing extra becomes an empty string, so folderName and folderPath are non-null from
        // here on.
        folderName = String.valueOf(name != null ? name : "");
        String pathExtra = getIntent().getStringExtra("folderPath");
        folderPath = String.valueOf(pathExtra != null ? pathExtra : "");


        // Without a path or a name there is nothing to load; returning right after finish skips
        // all view setup and loadData.
        if (folderPath.isEmpty() || folderName == null || folderName.isEmpty()) {
            finish();
            return;
        }

        // Setup header
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText(folderName);
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setSelected(true);
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new PrivateDataClickListener(this, 0));

        // Setup adapter
        adapter = new SelectableFileAdapter(new ArrayList<>(), new ItemActionListener(this, 1));
        binding.rvPrivateData.setAdapter(adapter);

        // Setup click listeners
        binding.tvBtnSelectAll.setOnClickListener(new PrivateDataClickListener(this, 1));
        binding.tvBtnCancel.setOnClickListener(new PrivateDataClickListener(this, 2));

        // Setup bottom action buttons
        WidgetPrivateDateActionButtonsBinding buttons = binding.bottomActionButtons.binding;

        // All four bottom actions and both spacers are shown, unlike the folder list screen, which
        // hides export, move and the spacers.
        buttons.cvBtnRename.setVisibility(View.VISIBLE);
        buttons.cvBtnDelete.setVisibility(View.VISIBLE);
        buttons.cvBtnExport.setVisibility(View.VISIBLE);
        buttons.cvBtnMove.setVisibility(View.VISIBLE);
        buttons.spaceA.setVisibility(View.VISIBLE);
        buttons.spaceB.setVisibility(View.VISIBLE);

        binding.bottomActionButtons.setOnActionButtonClickListener(new ItemActionListener(this, 1));

        // Set import button text based on media type
        binding.tvBtnImport.setText(mediaType == MediaType.IMAGE ? "导入图片" : "导入视频");
        binding.tvBtnImport.setOnClickListener(new PrivateDataClickListener(this, 3));

        loadData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333 && resultCode == RESULT_OK) {
            // Passes the success on to the activity that started this one, besides reloading the
            // list here.
            setResult(RESULT_OK);
            loadData();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first leaves selection mode and only closes the screen when no selection is active.
        if (selectionMode) {
            selectionMode = false;
            updateSelectionUi();
        } else {
            super.onBackPressed();
        }
    }
}
