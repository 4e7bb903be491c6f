/*
 * RecyclerView adapter that shows MediaInfo entries as previews. Images go to a zoomable image
 * view; videos go to a still frame, a play button and a VideoView. At most one video is tracked as
 * playing, through the shared playingItem and videoView fields: VideoPlayClickListener sets both
 * on play, and stopPlaying clears them, either directly or from VideoCompletionListener at the end
 * of playback. Binding reads those fields to decide whether to reload a VideoView's source and
 * which video views to show.
 */
package app.mediapreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;
import com.github.piasy.biv.view.BigImageView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import loader.ImageLoader;

public final class MediaPreviewAdapter extends RecyclerView.Adapter {

    public final ImageLoader imageLoader;
    /**
     * A raw list that must hold MediaInfo objects; binding and stopPlaying cast each element and
     * throw on anything else.
     */
    public final List items;
    /**
     * Set together with videoView by a play click and reset to null by stopPlaying.
     */
    public MediaInfo playingItem;
    public VideoView videoView;

    public MediaPreviewAdapter(List items, ImageLoader imageLoader) {
        super();
        this.items = items;
        this.imageLoader = imageLoader;
    }

    // Stops the running video and refreshes the item that was playing.
    public final void stopPlaying() {
        // Errors from stopPlayback are swallowed so the state below is always reset.
        try {
            if (this.videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {}

        videoView = null;
        MediaInfo previousPlaying = playingItem;
        if (previousPlaying != null) {
            // This searches by path, not by reference. The first entry whose path matches gets
            // notifyItemChanged, so its row rebinds into the frame-and-play state.
            Iterator iterator = items.iterator();

            while (true) {
                MediaInfo item;
                if (!iterator.hasNext()) {
                    break;
                }

                item = (MediaInfo)iterator.next();
                if (Objects.equals(item.path, previousPlaying.path)) {
                    // indexOf uses MediaInfo.equals, so the position notified is that of the first
                    // entry equal to the one matched.
                    notifyItemChanged(items.indexOf(item));
                    break;
                }
            }
        }
        playingItem = null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaViewHolder instances.
        MediaViewHolder mediaHolder = (MediaViewHolder)holder;
        MediaInfo item = (MediaInfo)items.get(position);

        ActivityMediaPreviewItemBinding binding = mediaHolder.binding;
        MediaPreviewAdapter adapter = mediaHolder.adapter;

        // Listeners are replaced on every bind, so a recycled holder's listeners refer to the item
        // now shown.
        binding.ivTargetView.setOnClickListener(new MediaItemClickListener(adapter, item, 0));
        binding.ivTargetView.setOnLongClickListener(new MediaItemLongClickListener(adapter, item, 0));
        binding.flVideoContainer.setOnClickListener(new MediaItemClickListener(adapter, item, 1));
        binding.flVideoContainer.setOnLongClickListener(new MediaItemLongClickListener(adapter, item, 1));

        if (item.fileType == FileType.VIDEO) {
            binding.ivTargetView.setVisibility(View.GONE);
            binding.flVideoContainer.setVisibility(View.VISIBLE);
            // With a null imageLoader, no frame image is requested for the video.
            if (adapter.imageLoader != null) {
                ImageView ivVideoFrame = binding.ivVideoFrame;
                ImageLoader.display(ivVideoFrame, item);
            }

            // Every bind points the reused VideoView at this item's file, unless it plays that item.
            if (adapter.videoView != binding.vvVideoView || adapter.playingItem != item) {
                binding.vvVideoView.setVideoPath(item.path);
            }
            binding.vvVideoView.setOnCompletionListener(new VideoCompletionListener(mediaHolder, adapter));
            // The view's real playback state picks the layout. A recycled holder whose video is
            // not running shows the frame and play button and hides the VideoView.
            if (binding.vvVideoView.isPlaying()) {
                binding.vvVideoView.setVisibility(View.VISIBLE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.ivVideoFrame.setVisibility(View.GONE);
            } else {
                binding.vvVideoView.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
                binding.ivVideoFrame.setVisibility(View.VISIBLE);
            }

            binding.ivVideoPlay.setOnClickListener(new VideoPlayClickListener(mediaHolder, adapter, item));
        } else {
            // Non-video rows stop whatever a recycled holder's VideoView was playing, ignoring
            // errors.
            try {
                binding.vvVideoView.stopPlayback();
            } catch (Exception e) {}

            binding.ivTargetView.setVisibility(View.VISIBLE);
            binding.flVideoContainer.setVisibility(View.GONE);

            if (adapter.imageLoader != null) {
                BigImageView view = binding.ivTargetView;
                ImageLoader.display(view, item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ActivityMediaPreviewItemBinding binding = ActivityMediaPreviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(this, binding);
    }
}
