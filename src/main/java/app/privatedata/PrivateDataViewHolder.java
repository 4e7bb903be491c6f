/*
 * The holder keeps the tile's view binding so that FolderAdapter and the tile listeners, such as
 * ToggleSelectClickListener through cbSelect, can reach its views.
 */
package app.privatedata;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityPrivateDataItemBinding;

/** One tile of FolderAdapter: a folder, a file or the new-folder entry. */
public final class PrivateDataViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FolderAdapter adapter;
    public final ActivityPrivateDataItemBinding binding;

    public PrivateDataViewHolder(FolderAdapter adapter, ActivityPrivateDataItemBinding binding) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
