/*
 * Long-click listener that the adapter attaches to the image view (kind 0) and the video container
 * (kind 1). For those kinds it returns false, so Android does not treat the long click as
 * consumed.
 */
package app.mediapreview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import view.holder.ItemViewHolder;

public final class MediaItemLongClickListener implements android.view.View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object target;

    public MediaItemLongClickListener(RecyclerView.Adapter adapter, Object target, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        // Every branch returns false, so no long click is reported as handled whatever the kind.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default: {
                // Any other kind needs a MultiItemTypeAdapter and an ItemViewHolder target, or these
                // casts throw.
                MultiItemTypeAdapter itemAdapter = (MultiItemTypeAdapter)this.adapter;
                ItemViewHolder viewHolder = (ItemViewHolder)this.target;
                if (itemAdapter.itemLongClickListener != null) {
                    viewHolder.getAdapterPosition();
                    itemAdapter.items.size();
                }
                return false;
            }
        }
    }
}
