/*
 * Binds a list of folder items to rows that show the folder name, item count and a cover image.
 * The placeholder image is picked by the adapter's media type. onCreateViewHolder inflates a row
 * binding into a FolderViewHolder, and onBindViewHolder fills it from folders at the given
 * position.
 */
package bravavex;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.MultiClickListener;

import app.privatedata.PrivateDataItem;
import app.privatedata.MediaType;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.ActivityCaldaBexFoldersItemBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FolderAdapter extends RecyclerView.Adapter {

    public final MediaType dataType;
    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear once the adapter
     * is notified. Every entry must be a PrivateDataItem.
     */
    public final List folders;

    public final ActivityRef listener;

    public FolderAdapter(MediaType dataType, ArrayList folders, ActivityRef listener) {
        Intrinsics.checkNotNullParameter(dataType, "dataType");
        this.dataType = dataType;
        this.folders = folders;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrivateDataItem item = (PrivateDataItem) folders.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        int count = item.count;
        ActivityCaldaBexFoldersItemBinding binding = holder.binding;
        binding.tvFolderName.setText(item.name);
        // Marking the view selected lets a TextView with marquee ellipsizing scroll a long name.
        binding.tvFolderName.setSelected(true);
        binding.tvFolderCount.setText(String.valueOf(count));
        ImageView ivFolderCover = binding.ivFolderCover;
        Intrinsics.checkNotNullExpressionValue(ivFolderCover, "ivFolderCover");
        String cover = item.cover;
        // The type is read through the holder's adapter, which is the adapter that created the
        // holder in onCreateViewHolder.
        FolderAdapter adapter = holder.adapter;
        MediaType adapterType = adapter.dataType;
        MediaType mediaType = MediaType.IMAGE;
        // IMAGE gets the image placeholder for both drawable arguments; any other type gets the
        // video placeholder.
        com.bumptech.glide.CoverLoader.load(ivFolderCover, cover, adapterType == mediaType ? R.mipmap.ic_placeholder_image : R.mipmap.ic_placeholder_video,
                adapterType == mediaType ? R.mipmap.ic_placeholder_image : R.mipmap.ic_placeholder_video);
        // Each bind installs a new click listener that carries the current item, so a recycled row
        // reports the item it now shows.
        binding.getRoot().setOnClickListener(new MultiClickListener(adapter, 3, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ActivityCaldaBexFoldersItemBinding binding = ActivityCaldaBexFoldersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FolderViewHolder(this, binding);
    }
}
