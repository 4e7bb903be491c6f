/*
 * Holds one inflated row binding, with its root as the item view, together with the owning
 * adapter; onBindViewHolder reads the adapter's data type and selection through it.
 */
package app.caldabex;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityCaldaBexFilesItemBinding;

public final class ImportItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ImportItemAdapter adapter;
    public final ActivityCaldaBexFilesItemBinding binding;

    public ImportItemViewHolder(ImportItemAdapter adapter, ActivityCaldaBexFilesItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
