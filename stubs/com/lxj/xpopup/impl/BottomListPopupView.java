// Stand-in for XPopup's BottomListPopupView (com.github.li-xiaojun:XPopup, not served by any
// registry here): a bottom popup with a title and a list of texts; a tap on a row tells
// selectListener, marks the row when selectedPosition is in use, and closes the popup unless
// popupInfo.autoDismiss is FALSE.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtedex.hidden.R;
import java.util.ArrayList;
import java.util.Arrays;
import view.holder.ItemViewHolder;

public class BottomListPopupView extends BottomPopupView {
    /** Layouts given by the caller; 0 means the popup's own. */
    public int bindLayoutId;
    public int bindItemLayoutId;
    public CharSequence title;
    public String[] data;
    public int[] iconIds;
    public OnSelectListener selectListener;
    /** -1: rows are not marked as chosen. */
    public int selectedPosition = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.xpopup_bottom_list;
    }

    @Override
    protected void onCreate() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        EasyAdapter<String> adapter = new EasyAdapter<String>(new ArrayList<>(Arrays.asList(data)),
                bindItemLayoutId != 0 ? bindItemLayoutId : R.layout.xpopup_list_item) {
            @Override
            protected void bind(ItemViewHolder holder, String item, int position) {
                TextView text = holder.getView(R.id.tv_text);
                text.setText(item);
                text.setSelected(position == selectedPosition);
            }
        };
        adapter.onItemClickListener = new ItemClickListener(this, adapter);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    /** What a tap on a row does. */
    public static final class ItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
        public final BottomListPopupView popup;
        public final EasyAdapter<String> adapter;

        public ItemClickListener(BottomListPopupView popup, EasyAdapter<String> adapter) {
            this.popup = popup;
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            if (popup.selectListener != null) {
                popup.selectListener.onSelect(position, adapter.items.get(position));
            }
            if (popup.selectedPosition != -1) {
                popup.selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
            if (popup.popupInfo.autoDismiss != Boolean.FALSE) {
                popup.dismiss();
            }
        }
    }
}
