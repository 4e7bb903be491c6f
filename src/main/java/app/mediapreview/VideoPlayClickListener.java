/*
 * Play-button handler. It installs the info listener, starts the VideoView, shows it and hides the
 * button, then records the item and view as the adapter's playing pair that stopPlaying later
 * clears.
 */
package app.mediapreview;

import android.view.View;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;

public final class VideoPlayClickListener implements android.view.View.OnClickListener {
    public final MediaViewHolder holder;
    public final MediaPreviewAdapter adapter;
    public final MediaInfo item;

    public VideoPlayClickListener(MediaViewHolder holder, MediaPreviewAdapter adapter, MediaInfo item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ActivityMediaPreviewItemBinding binding = this.holder.binding;

        try {
            // Set before start, so the listener is already in place when playback begins
            // rendering.
            binding.vvVideoView.setOnInfoListener(new VideoInfoListener(this.holder));
            binding.vvVideoView.start();
            binding.vvVideoView.setVisibility(View.VISIBLE);
            binding.ivVideoPlay.setVisibility(View.GONE);
            this.adapter.playingItem = this.item;
            this.adapter.videoView = binding.vvVideoView;
        } catch (Exception e) {
            e.printStackTrace();
            // After logging, stopPlaying resets the shared state and rebinds whichever item was
            // recorded as playing before this click, if any.
            this.adapter.stopPlaying();
        }
    }
}
