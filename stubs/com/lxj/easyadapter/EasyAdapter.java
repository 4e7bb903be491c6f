// Stand-in for EasyAdapter's EasyAdapter (com.lxj:easyadapter, not served by any registry here):
// a MultiItemTypeAdapter whose rows all come from one layout.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    public final int layoutId;

    public EasyAdapter(List<T> items, int layoutId) {
        super(items);
        this.layoutId = layoutId;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
