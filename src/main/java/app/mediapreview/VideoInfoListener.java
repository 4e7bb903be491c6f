/*
 * Info listener installed just before playback starts. When the player reports that the first
 * video frame has rendered, it hides the still frame so the video shows.
 */
package app.mediapreview;

import android.media.MediaPlayer;
import android.view.View;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;

public final class VideoInfoListener implements android.media.MediaPlayer.OnInfoListener {
    public final MediaViewHolder holder;

    public VideoInfoListener(MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // the first video frame has been rendered
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            try {
                ActivityMediaPreviewItemBinding binding = this.holder.binding;
                binding.ivVideoFrame.setVisibility(View.GONE);
            } catch (Exception e) {}
            // Returning true marks this event as handled; every other info code returns false.
            return true;
        }
        return false;
    }
}
