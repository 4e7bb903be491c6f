package app.mediapreview;

import android.media.MediaPlayer;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;

public final class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final MediaViewHolder holder;
    public final MediaPreviewAdapter adapter;

    public VideoCompletionListener(MediaViewHolder holder, MediaPreviewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer it) {
        ActivityMediaPreviewItemBinding binding = this.holder.binding;
            // Playback ended: hide the video and show the frame and play button again (8 is GONE,
            // 0 VISIBLE).
            binding.vvVideoView.setVisibility(8);
            binding.ivVideoFrame.setVisibility(0);
            binding.ivVideoPlay.setVisibility(0);
            // Clears the adapter's playing state and rebinds this row.
            this.adapter.stopPlaying();
    }
}
