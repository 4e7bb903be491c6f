/*
 * Builds an import screen from intent extras: a media type plus source and destination folder
 * names and paths. onCreate inflates the layout, binds the view model, sets the result to 0, then
 * reads and checks the extras, closing early if any folder value is missing or empty. Otherwise it
 * titles the header with the source folder name, wires the back and save buttons, and attaches an
 * adapter that starts with an empty list. It then requests media permissions, passing one callback
 * for a grant and one for a denial.
 */
package com.valtedex.hidden.ui.activity.private_data_import_files;

import app.caldabex.ImportClickListener;
import app.caldabex.ImportItemAdapter;
import app.caldabex.ImportResultCallback;
import app.caldabex.ImportViewModel;

import app.sync.BaseActivity;

import android.os.Bundle;

import com.valtedex.hidden.databinding.ActivityCaldaBexFilesBinding;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.privatedata.MediaType;

public final class CaldaBexFilesActivity extends BaseActivity {
    /**
     * Equals Android's RESULT_CANCELED value, so the screen reports cancellation if it closes and
     * nothing later changes the result.
     */
    public static final int DEFAULT_RESULT = 0;
    public ActivityCaldaBexFilesBinding binding;
    public ImportViewModel viewModel;
    public ImportItemAdapter adapter;

    public MediaType startType = MediaType.IMAGE; // 默认导入类型
    public String toFolderName = "";
    public String toFolderPath = "";
    public String fromFolderName = "";
    public String fromFolderPath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateAndRegister(savedInstanceState);
        binding = ActivityCaldaBexFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ImportViewModel.class);
        observeViewModel(viewModel);
        applyLightStatusBar();
        setResult(DEFAULT_RESULT); // 默认设置结果为失败

        String mediaTypeStr = getIntent().getStringExtra("startType");
        // A missing extra falls back to IMAGE. Any other string must exactly match a MediaType
        // constant name, or Enum.valueOf throws IllegalArgumentException and onCreate fails.
        startType = MediaType.valueOf((mediaTypeStr != null) ? (mediaTypeStr) : ("IMAGE"));
        String toFolderName = getIntent().getStringExtra("toFolderName");
        String toFolderPath = getIntent().getStringExtra("toFolderPath");
        String fromFolderName = getIntent().getStringExtra("fromFolderName");
        String fromFolderPath = getIntent().getStringExtra("fromFolderPath");
        // The fields are filled before validation, so even when the screen finishes early they
        // hold empty strings rather than null.
        this.toFolderName = toFolderName != null ? toFolderName : "";
        this.toFolderPath = toFolderPath != null ? toFolderPath : "";
        this.fromFolderName = fromFolderName != null ? fromFolderName : "";
        this.fromFolderPath = fromFolderPath != null ? fromFolderPath : "";

        // The locals shadow the fields and still hold the raw extras, so this check catches a
        // missing extra as well as an empty one.
        if (toFolderName == null || toFolderName.length() == 0
                || toFolderPath == null || toFolderPath.length() == 0
                || fromFolderName == null || fromFolderName.length() == 0
                || fromFolderPath == null || fromFolderPath.length() == 0) {
            finish();
            return;
        }

        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText(fromFolderName);
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setSelected(true);
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new ImportClickListener(this, 0));
        binding.ivBtnSave.setOnClickListener(new ImportClickListener(this, 1));

        // Set RecyclerView Adapter
        this.adapter = new ImportItemAdapter(this.startType, new ArrayList(), new app.caldabex.SaveButtonController(this));
        binding.rvData.setAdapter(adapter);

        // Register callbacks
        ImportResultCallback onGranted = new ImportResultCallback(this, 1);
        ImportResultCallback onDenied = new ImportResultCallback(this, 2);

        com.bumptech.glide.MediaPermissions.request(this, onGranted, onDenied);
    }

}
