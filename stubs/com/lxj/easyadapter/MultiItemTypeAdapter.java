// Stand-in for EasyAdapter's MultiItemTypeAdapter (com.lxj:easyadapter, XPopup's list adapter, not
// served by any registry here): a RecyclerView adapter over a list, whose rows report clicks to
// onItemClickListener with their position after the header rows (headerViews; this stand-in adds
// none, nor footers).
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import view.holder.ItemViewHolder;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public final List<T> items;
    public final SparseArray<View> headerViews = new SparseArray<>();
    public final SparseArray<View> footerViews = new SparseArray<>();
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public MultiItemTypeAdapter(List<T> items) {
        this.items = items;
    }

    /** The row view of a new holder. */
    protected abstract View createItemView(ViewGroup parent);

    protected abstract void bind(ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(createItemView(parent));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition() - headerViews.size());
            }
        });
        holder.itemView.setOnLongClickListener(v -> itemLongClickListener != null
                && itemLongClickListener.onItemLongClick(v, holder, holder.getAdapterPosition() - headerViews.size()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bind(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Counts only the items, unlike the library's adapter, which also counts the header and
        // footer views.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
