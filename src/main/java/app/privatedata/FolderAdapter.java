/*
 * Binds a list of PrivateDataItem folder entries into a RecyclerView grid, drawing a cover, count
 * and name for each and choosing click behavior by the item's type and the adapter's selectionMode
 * flag. submitItems replaces the whole list, clears any selection and reports the empty selection
 * to the selector before rebinding. Each holder is built with this adapter, and onBindViewHolder
 * reads selectionMode and selectedItems back through holder.adapter, so the listeners it attaches
 * share this adapter's state. In selection mode only types 1 and 2 get checkboxes; otherwise cover
 * taps go to MultiClickListener and long presses to FolderLongClickListener.
 */
package app.privatedata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.MultiClickListener;

import com.valtedex.hidden.R;
import com.valtedex.hidden.databinding.ActivityPrivateDataItemBinding;

import java.util.ArrayList;
import java.util.List;

// type: -2=默认视频, -1=默认图片, 1=用户图片文件夹, 2=用户视频文件夹
public class FolderAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind rather than cached, so after changing it the rows must be rebound (for
     * example with notifyDataSetChanged) before checkboxes and listeners switch over.
     */
    public boolean selectionMode;
    /**
     * Holds the same list object passed to the constructor; submitItems clears and refills it in
     * place, so the caller's list changes with it.
     */
    public final List items;
    public final ItemSelector selector;
    /**
     * Membership is tested with contains, which uses PrivateDataItem.equals over all fields, so an
     * equal but distinct item object counts as selected.
     */
    public final ArrayList selectedItems;

    public FolderAdapter(ArrayList items, FolderSelector selector) {
        this.items = items;
        this.selector = selector;
        selectedItems = new ArrayList<>();
    }

    public ItemSelector getSelector() {
        return selector;
    }

    /**
     * Selection is cleared and reported before the items change, so the selector never holds
     * entries from the old list; a null list leaves the adapter empty.
     */
    public final void submitItems(List list) {
        selectedItems.clear();
        getSelector().onSelectionChanged(selectedItems);
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrivateDataViewHolder holder = (PrivateDataViewHolder) viewHolder;
        PrivateDataItem item = (PrivateDataItem) this.items.get(position);
        ActivityPrivateDataItemBinding binding = holder.binding;
        binding.tvFolderName.setSelected(true);
        String name = item.name;
        int type = item.type;
        bind: {
            ImageView ivFolderCover;
            String cover;
            int placeholder;
            loadCover: {
                // Types -1 and 1 use the image placeholder, -2 and 2 fall through to the video
                // placeholder, and any other type, such as 0, is drawn as the new-folder entry and
                // leaves the bind block without loading a cover.
                if (type != -2) {
                    if (type == -1 || type == 1) {
                        ivFolderCover = binding.ivFolderCover;
                        cover = item.cover;
                        placeholder = R.mipmap.ic_placeholder_image;
                        break loadCover;
                    }
                    if (type != 2) {
                        // "new folder" entry
                        binding.ivFolderCover.setImageResource(R.mipmap.ic_new_folder);
                        // The count is hidden and cleared because this recycled view may have
                        // shown a folder's count before.
                        binding.tvFolderCount.setVisibility(View.GONE);
                        binding.tvFolderCount.setText("");
                        binding.tvFolderName.setText("\u65b0\u5efa\u6587\u4ef6\u5939");
                        break bind;
                    }
                }
                ivFolderCover = binding.ivFolderCover;
                cover = item.cover;
                placeholder = R.mipmap.ic_placeholder_video;
            }
            // The same placeholder resource is passed for both of the loader's resource arguments.
            com.bumptech.glide.CoverLoader.load(ivFolderCover, cover, placeholder, placeholder);
            binding.tvFolderCount.setVisibility(View.VISIBLE);
            binding.tvFolderCount.setText(item.getCountText());
            binding.tvFolderName.setText(name);
        }
        // Listeners are removed before setChecked below, so restoring a recycled row's checked
        // state cannot fire the listener left over from the item it showed before.
        binding.cbSelect.setOnCheckedChangeListener(null);
        binding.cbSelectContainer.setOnClickListener(null);
        FolderAdapter adapter = holder.adapter;
        if (adapter.selectionMode) {
            // only user folders can be selected
            if (type != 1 && type != 2) {
                // Default folders and the new-folder entry are disabled and show no checkbox while
                // selecting, so they cannot be picked.
                binding.cvFolderCoverContainer.setEnabled(false);
                binding.cbSelect.setVisibility(View.GONE);
                binding.cbSelectContainer.setVisibility(View.GONE);
            } else {
                binding.cvFolderCoverContainer.setEnabled(true);
                binding.cvFolderCoverContainer.setOnClickListener(new ToggleSelectClickListener(holder, 0));
                binding.cbSelect.setVisibility(View.VISIBLE);
                binding.cbSelectContainer.setVisibility(View.VISIBLE);
                // The checked state is taken from selectedItems because the checkbox view is
                // reused across positions.
                binding.cbSelect.setChecked(adapter.selectedItems.contains(item));
                binding.cbSelect.setOnCheckedChangeListener(new SelectCheckedChangeListener(adapter, item, 0));
                binding.cbSelectContainer.setOnClickListener(new ToggleSelectClickListener(holder, 1));
            }
            binding.cvFolderCoverContainer.setOnLongClickListener(null);
        } else {
            binding.cvFolderCoverContainer.setEnabled(true);
            binding.cvFolderCoverContainer.setOnClickListener(new MultiClickListener(adapter, 1, item));
            binding.cvFolderCoverContainer.setOnLongClickListener(new FolderLongClickListener(adapter, item, position));
            binding.cbSelect.setVisibility(View.GONE);
            binding.cbSelectContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ActivityPrivateDataItemBinding binding = ActivityPrivateDataItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PrivateDataViewHolder(this, binding);
    }
}
