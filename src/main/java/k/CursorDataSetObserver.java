/*
 * Watches a cursor and keeps its adapter's dataValid flag in step, so the adapter knows whether
 * its rows can be read.
 */
package k;

import android.database.DataSetObserver;

import R.CursorAdapter;

/**
 * Keeps a CursorAdapter's data flag in step with its cursor and tells the adapter's views
 * (cursoradapter's private CursorAdapter.MyDataSetObserver).
 */
public final class CursorDataSetObserver extends DataSetObserver {
    public final CursorAdapter adapter;

    public CursorDataSetObserver(CursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        // The flag is set before the views are told, so views that redraw see the data as valid.
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        // Cleared first, so anything the invalidation triggers already finds the data unusable.
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
