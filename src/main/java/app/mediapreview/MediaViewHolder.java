/*
 * View holder that keeps an item layout's binding and its creating adapter, so listeners built at
 * bind time can reach the views and the shared playback state.
 */
package app.mediapreview;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityMediaPreviewItemBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ActivityMediaPreviewItemBinding binding;
    public final MediaPreviewAdapter adapter;

    public MediaViewHolder(MediaPreviewAdapter adapter, ActivityMediaPreviewItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
