package app.caldabex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtedex.hidden.databinding.ActivityCaldaBexFilesItemBinding;

import app.dialog2.MultiClickListener;
import app.privatedata.ItemCheckedChangeListener;
import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import cn.torvorio.library_framework_xg.ui.activity.web_view.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * items is the list passed in, not a copy, and ImportListCallback changes it in place.
 * selectedItems starts empty and holds instances taken from items.
 */
public final class ImportItemAdapter extends RecyclerView.Adapter {
    public final MediaType dataType;
    public final SaveButtonController listener;
    public final List items;
    public final ArrayList selectedItems;

    public ImportItemAdapter(MediaType mediaType, ArrayList arrayList, SaveButtonController saveButtonController) {
        Intrinsics.checkNotNullParameter(mediaType, "dataType");
        this.dataType = mediaType;
        this.items = arrayList;
        this.listener = saveButtonController;
        this.selectedItems = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImportItemViewHolder importItemViewHolder = (ImportItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(importItemViewHolder, "holder");
        PrivateDataItem privateDataItem = (PrivateDataItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(privateDataItem, "item");
        ActivityCaldaBexFilesItemBinding activityCaldaBexFilesItemBinding = importItemViewHolder.binding;
        ImageView imageView = activityCaldaBexFilesItemBinding.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCover");
        // Image data passes one resource id and other types another; both trailing arguments get
        // the same id.
        MediaType mediaType = importItemViewHolder.adapter.dataType;
        MediaType imageType = MediaType.IMAGE;
        com.bumptech.glide.CoverLoader.load(imageView, privateDataItem.getCover(), mediaType == imageType ? 2131624007 : 2131624008, importItemViewHolder.adapter.dataType == imageType ? 2131624007 : 2131624008);
        activityCaldaBexFilesItemBinding.cvCoverContainer.setOnClickListener(new MultiClickListener(importItemViewHolder.adapter, 2, privateDataItem));
        // The old listener is removed before setChecked, so restoring the box on a recycled holder
        // does not notify the listener built for its previous item.
        activityCaldaBexFilesItemBinding.cbSelect.setOnCheckedChangeListener(null);
        // Checked state is read from selectedItems on every bind, so it survives scrolling and
        // rebinding.
        activityCaldaBexFilesItemBinding.cbSelect.setChecked(importItemViewHolder.adapter.selectedItems.contains(privateDataItem));
        activityCaldaBexFilesItemBinding.cbSelect.setOnCheckedChangeListener(new ItemCheckedChangeListener(importItemViewHolder.adapter, privateDataItem, 1));
        importItemViewHolder.binding.cbSelectContainer.setOnClickListener(new ActionClickListener(3, importItemViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ActivityCaldaBexFilesItemBinding binding = ActivityCaldaBexFilesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImportItemViewHolder(this, binding);
    }
}
