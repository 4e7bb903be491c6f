/*
 * RecyclerView adapter for the rows offered for import, each showing a cover image and a selection
 * checkbox. It keeps the listed items and a separate selectedItems list. A row's checkbox state is
 * restored from selectedItems.contains. ImportListCallback replaces items and rebuilds the
 * selection from outside, and it calls the SaveButtonController held here so the save button
 * follows the selection.
 */
package app.caldabex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.ActivityCaldaBexFilesItemBinding;

import app.dialog2.MultiClickListener;
import app.privatedata.ItemCheckedChangeListener;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImportItemAdapter extends RecyclerView.Adapter {
    public final MediaType dataType;
    public final SaveButtonController listener;
    /**
     * Stored without copying and later cleared and refilled in place by ImportListCallback, so the
     * caller must pass a mutable list it does not reuse elsewhere.
     */
    public final List items;
    /**
     * Starts empty; ImportListCallback fills it with instances taken from items, so entries refer
     * to the same objects the rows are bound to.
     */
    public final ArrayList selectedItems;

    public ImportItemAdapter(MediaType dataType, ArrayList items, SaveButtonController listener) {
        Intrinsics.checkNotNullParameter(dataType, "dataType");
        this.dataType = dataType;
        this.items = items;
        this.listener = listener;
        this.selectedItems = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImportItemViewHolder holder = (ImportItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrivateDataItem item = (PrivateDataItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        ActivityCaldaBexFilesItemBinding binding = holder.binding;
        ImageView imageView = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCover");
        MediaType mediaType = holder.adapter.dataType;
        MediaType imageType = MediaType.IMAGE;
        // The placeholder depends only on the adapter's data type: IMAGE gives the image
        // placeholder and every other type gives the video one; the same resource is passed for
        // both drawable arguments.
        com.bumptech.glide.CoverLoader.load(imageView, item.getCover(), mediaType == imageType ? R.mipmap.ic_placeholder_image : R.mipmap.ic_placeholder_video, holder.adapter.dataType == imageType ? R.mipmap.ic_placeholder_image : R.mipmap.ic_placeholder_video);
        binding.cvCoverContainer.setOnClickListener(new MultiClickListener(holder.adapter, 2, item));
        // The old listener is removed before setChecked so that restoring the state of a recycled
        // row does not fire the listener of the item previously bound to it and change the
        // selection.
        binding.cbSelect.setOnCheckedChangeListener(null);
        // This row is shown as checked only if this item is in selectedItems at bind time.
        binding.cbSelect.setChecked(holder.adapter.selectedItems.contains(item));
        binding.cbSelect.setOnCheckedChangeListener(new ItemCheckedChangeListener(holder.adapter, item, 1));
        // Taps on the area around the checkbox are handed to ActionClickListener with this holder.
        holder.binding.cbSelectContainer.setOnClickListener(new ActionClickListener(3, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ActivityCaldaBexFilesItemBinding binding = ActivityCaldaBexFilesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImportItemViewHolder(this, binding);
    }
}
