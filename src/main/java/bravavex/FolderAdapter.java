package bravavex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.MultiClickListener;

import app.privatedata.PrivateDataItem;
import app.privatedata.MediaType;

import com.valtedex.hidden.databinding.ActivityCaldaBexFoldersItemBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per folder. Each PrivateDataItem must already carry its count and cover when it is
 * bound.
 */
public final class FolderAdapter extends RecyclerView.Adapter {

    public final MediaType dataType;
    public final List folders;

    public final ActivityRef listener;

    public FolderAdapter(MediaType mediaType, ArrayList arrayList, ActivityRef activityRef) {
        Intrinsics.checkNotNullParameter(mediaType, "dataType");
        this.dataType = mediaType;
        // The caller's list is stored as is, so later changes to it show after a notify.
        this.folders = arrayList;
        this.listener = activityRef;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        PrivateDataItem privateDataItem = (PrivateDataItem) folders.get(i);
        Intrinsics.checkNotNullParameter(privateDataItem, "item");
        int count = privateDataItem.count;
        ActivityCaldaBexFoldersItemBinding activityCaldaBexFoldersItemBinding = folderViewHolder.binding;
        activityCaldaBexFoldersItemBinding.tvFolderName.setText(privateDataItem.name);
        // A TextView only scrolls marquee text while it is selected, so selection is set on every
        // bind.
        activityCaldaBexFoldersItemBinding.tvFolderName.setSelected(true);
        activityCaldaBexFoldersItemBinding.tvFolderCount.setText(String.valueOf(count));
        ImageView ivFolderCover = activityCaldaBexFoldersItemBinding.ivFolderCover;
        Intrinsics.checkNotNullExpressionValue(ivFolderCover, "ivFolderCover");
        String cover = privateDataItem.cover;
        FolderAdapter adapter = folderViewHolder.adapter;
        // Placeholder and error resources depend only on the media type: IMAGE uses one, every
        // other type the other.
        MediaType adapterType = adapter.dataType;
        MediaType mediaType = MediaType.IMAGE;
        com.bumptech.glide.CoverLoader.load(ivFolderCover, cover, adapterType == mediaType ? 2131624007 : 2131624008,
                adapterType == mediaType ? 2131624007 : 2131624008);
        // A new listener is made on every bind, so a recycled row reports its current item.
        activityCaldaBexFoldersItemBinding.getRoot().setOnClickListener(new MultiClickListener(adapter, 3, privateDataItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        ActivityCaldaBexFoldersItemBinding activityCaldaBexFoldersItemBinding = ActivityCaldaBexFoldersItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(activityCaldaBexFoldersItemBinding, "inflate(...)");
        return new FolderViewHolder(this, activityCaldaBexFoldersItemBinding);
    }
}
