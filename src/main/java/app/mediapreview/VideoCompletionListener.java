/*
 * Runs when a row's VideoView finishes playing: it returns that row to its idle frame-and-play
 * layout, then clears the adapter's playing state.
 */
package app.mediapreview;

import android.media.MediaPlayer;
import android.view.View;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;

public final class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final MediaViewHolder holder;
    public final MediaPreviewAdapter adapter;

    public VideoCompletionListener(MediaViewHolder holder, MediaPreviewAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        ActivityMediaPreviewItemBinding binding = this.holder.binding;
            // Playback ended: hide the video and show the frame and play button again.
            binding.vvVideoView.setVisibility(View.GONE);
            binding.ivVideoFrame.setVisibility(View.VISIBLE);
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
            // This call comes last. stopPlaying stops the tracked view, ignoring errors, and
            // notifies the playing item's row so the list rebinds it into the same idle state.
            this.adapter.stopPlaying();
    }
}
