/*
 * Row holder for FolderAdapter. It keeps the inflated binding and the adapter that created it;
 * onBindViewHolder reads that adapter for the media type and passes it to the click listener.
 */
package bravavex;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityCaldaBexFoldersItemBinding;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final FolderAdapter adapter;
    public final ActivityCaldaBexFoldersItemBinding binding;

    public FolderViewHolder(FolderAdapter adapter, ActivityCaldaBexFoldersItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
