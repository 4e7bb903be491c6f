/*
 * Sets up a folder-picking screen for importing one media type into a destination folder named in
 * the intent. onCreate reads the type and the destination name and path, and finishes at once if
 * either folder value is missing or empty. Otherwise it titles the header with the destination
 * name, attaches a folder adapter that starts empty and holds a reference to this activity, and
 * requests media permissions with a separate handler for each outcome. onActivityResult passes a
 * successful result for request code 666 back to this screen's caller.
 */
package com.valtedex.hidden.ui.activity.private_data_import_folders;

import bravavex.FolderAdapter;
import bravavex.FolderViewModel;
import bravavex.ActivityRef;
import bravavex.PermissionResultHandler;

import app.sync.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import com.valtedex.hidden.databinding.ActivityCaldaBexFoldersBinding;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.calculator.ActivityLauncher;

import app.privatedata.MediaType;

public final class CaldaBexFoldersActivity extends BaseActivity {
    public static final ActivityLauncher companion = new ActivityLauncher(7, 0);
    public ActivityCaldaBexFoldersBinding binding;
    public FolderViewModel viewModel;
    public FolderAdapter adapter;

    public MediaType startType = MediaType.IMAGE; // 默认导入类型
    public String toFolderName = "";
    public String toFolderPath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateAndRegister(savedInstanceState);
        binding = ActivityCaldaBexFoldersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        observeViewModel(viewModel);
        applyLightStatusBar();

        String mediaTypeStr = getIntent().getStringExtra("startType");
        // A null extra falls back to IMAGE, while a name that matches no constant makes
        // MediaType.valueOf throw IllegalArgumentException.
        startType = MediaType.valueOf((mediaTypeStr != null) ? (mediaTypeStr) : ("IMAGE"));
        String toFolderName = getIntent().getStringExtra("toFolderName");
        String toFolderPath = getIntent().getStringExtra("toFolderPath");
        this.toFolderName = toFolderName != null ? toFolderName : "";
        this.toFolderPath = toFolderPath != null ? toFolderPath : "";

        // This tests the locals, which shadow the fields, so a null extra and an empty one both
        // end the screen. By then the fields already hold empty strings.
        if (toFolderName == null || toFolderName.length() == 0
                || toFolderPath == null || toFolderPath.length() == 0) {
            finish();
            return;
        }

        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText(toFolderName);
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setSelected(true);
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(new ActionClickListener(4, this));

        adapter = new FolderAdapter(startType, new ArrayList(), new ActivityRef(this));
        binding.rvFolders.setAdapter(adapter);

        com.bumptech.glide.MediaPermissions.request(this, new PermissionResultHandler(this, 0), new PermissionResultHandler(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any result other than RESULT_OK, leaves this screen open.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
