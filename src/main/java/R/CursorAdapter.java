/*
 * Adapts the rows of an Android Cursor to list views and leaves row creation, binding and text
 * conversion to subclasses through newView, bindView and convertToString. Every Adapter method
 * reads the same shared state: the cursor, its _id column index and the dataValid flag.
 * changeCursor is the single place that replaces that state; it moves the content and data-set
 * observers from the old cursor to the new one and closes the old one. Filtering goes through a
 * CursorFilter built on first request, and its results come back into changeCursor.
 */
package R;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import app.identity.Strings;
import k.CursorDataSetObserver;
import k.SuggestionsAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorFilterClient {
    /**
     * False while no cursor is set or after a failed requery; getCount then reports 0 and getView
     * throws.
     */
    public boolean dataValid;
    public boolean autoRequery;
    public Cursor cursor;
    /**
     * Index of the _id column in the current cursor, read by getItemId; -1 when there is no
     * cursor.
     */
    public int rowIdColumn;
    public CursorChangeObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    public CursorFilter filter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    /**
     * Replaces the cursor and closes the previous one.
     */
    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing the cursor already held clears oldCursor, so nothing is re-registered, notified
        // or closed.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (this.changeObserver != null) {
                    oldCursor.unregisterContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.changeObserver != null) {
                    cursor.registerContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                // The cursor must have an _id column; getColumnIndexOrThrow throws
                // IllegalArgumentException otherwise.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        Cursor cursor;
        if (this.dataValid && (cursor = this.cursor) != null) {
            return cursor.getCount();
        }
        return 0;
    }

    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(position);
            if (view == null) {
                // Reads inflater and dropDownLayout from the SuggestionsAdapter this adapter is
                // cast to.
                SuggestionsAdapter adapter = (SuggestionsAdapter) this;
                view = adapter.inflater.inflate(adapter.dropDownLayout, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        if (this.filter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            this.filter = cursorFilter;
        }
        return this.filter;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        if (this.dataValid && this.cursor != null) {
            this.cursor.moveToPosition(position);
            // Returns the shared cursor moved to the row, not a copy, so its values change on the
            // next move.
            return this.cursor;
        }
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // A position the cursor can't reach yields 0 rather than an exception.
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            if (this.cursor.moveToPosition(position)) {
                View newView = view == null ? newView(viewGroup) : view;
                bindView(newView, this.cursor);
                return newView;
            }
            // An unreachable position throws here, unlike getItemId, which returns 0.
            throw new IllegalStateException(Strings.concat("couldn't move cursor to position ", position));
        }
        throw new IllegalStateException("this should only be called when the cursor is valid");
    }
}
