/*
 * Shows a pager of media items whose list and starting index come from static fields set before
 * launch. onCreate inflates the layout, hands the view model to the base class, applies the
 * edge-to-edge and system bar helpers, and makes sure the big-image viewer has a loader. It then
 * builds the adapter over mediaList and jumps to currentPosition. Video playback held by the
 * adapter stops when the activity pauses, and a back press first stops a playing video instead of
 * leaving.
 */
package com.valtedex.hidden.ui.activity.media_preview;

import com.github.piasy.biv.loader.glide.GlideImageLoader;

import ext.UiExKt;

import com.github.piasy.biv.BigImageViewer;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import com.valtedex.hidden.databinding.ActivityMediaPreviewBinding;

import app.sync.BaseActivity;


import loader.ImageLoader;

import app.mediapreview.MediaPreviewAdapter;
import app.mediapreview.MediaPreviewViewModel;

import ui.pager.MultiPageCallback;

import java.util.ArrayList;
import java.util.List;

public final class MediaPreviewActivity extends BaseActivity {

    /**
     * Zero-based index of the item to open first; the title shows it one-based.
     */
    public static int currentPosition;
    /**
     * Static, so it outlives any one activity and is shared with whoever fills it before launch;
     * the adapter is given this same list.
     */
    public static List mediaList;

    public ActivityMediaPreviewBinding binding;
    public MediaPreviewAdapter adapter;

    static {
        mediaList = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        onCreateAndRegister(savedInstanceState);

        binding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MediaPreviewViewModel viewModel = new ViewModelProvider(this).get(MediaPreviewViewModel.class);
        observeViewModel(viewModel);

        // 顶部底部栏
        UiExKt.applyStatusBarInset(binding.viewForStatusBar);
        UiExKt.setupEdgeToEdge(this);
        UiExKt.setupStatusBar(this);
        UiExKt.setupBackPressHandler(this);
        UiExKt.setupKeyboardInset(this);
        UiExKt.setupSystemBarStyle(this);

        // The title is position plus one over list size, so currentPosition 2 with 5 items reads
        // "3/5"; it is set here from the starting values.
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setText((currentPosition + 1) + "/" + mediaList.size());
        binding.pageHeaderContainerInclude.headerLayoutTitleTv.setSelected(true);
        binding.pageHeaderContainerInclude.headerLayoutBtnBack.setOnClickListener(
                new ActionClickListener(
                        2,
                        this

                )
        );

        // Creates the shared instance when it is not available yet
        try {
            // imageLoader throwing is taken to mean that no instance exists yet. The replacement
            // holds the application context, which outlives this activity.
            BigImageViewer.imageLoader();
        } catch (Exception e) {
            BigImageViewer.initialize(GlideImageLoader.with(getApplicationContext()));
        }

        // ViewPager2 设置
        adapter = new MediaPreviewAdapter(mediaList, new ImageLoader());
        binding.vpMain.setAdapter(adapter);



        binding.vpMain.registerOnPageChangeCallback(new MultiPageCallback(3, this));
        // Passing false for smooth scrolling moves straight to the starting item without animating
        // through the pages before it.
        binding.vpMain.setCurrentItem(currentPosition, false);
    }

    @Override
    public final void onBackPressed() {

            // 停止播放
            MediaPreviewAdapter adapter = this.adapter;
            // When a video is playing, the press only stops it and is consumed; the next press
            // reaches super and closes the screen.
            if (adapter != null) {
                VideoView videoView = adapter.videoView;
                if (videoView != null && videoView.isPlaying()) {
                    MediaPreviewAdapter currentAdapter = this.adapter;
                    if (currentAdapter == null) {
                        return;
                    }
                    currentAdapter.stopPlaying();
                    return;
                }
            }

        super.onBackPressed();

    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaPreviewAdapter adapter = this.adapter;
        if (adapter != null) {
            // Stops playback whenever the activity leaves the foreground, so video does not keep
            // playing behind other screens.
            adapter.stopPlaying();
        }
    }
}
