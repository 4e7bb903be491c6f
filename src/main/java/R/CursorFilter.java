/*
 * Android Filter that links a SuggestionsAdapter to its suggestion queries. performFiltering runs
 * the query for the typed text on the filter's worker thread and wraps the resulting cursor.
 * publishResults runs on the UI thread and hands a new cursor to changeCursor, which closes the
 * previous one. The adapter field must be set before use; CursorAdapter.getFilter does this.
 */
package R;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import k.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    public CursorFilterClient adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        // Delegates to the adapter's convertToString for the row the cursor is on.
        return ((SuggestionsAdapter) this.adapter).convertToString(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        SuggestionsAdapter client = (SuggestionsAdapter) this.adapter;
        String query;
        // A null constraint is queried as the empty string.
        if (constraint == null) {
            query = "";
        } else {
            client.getClass();
            query = constraint.toString();
        }
        View view = client.searchView;
        // Query only while the view and its window are shown; otherwise there is no cursor.
        if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = client.getSearchManagerSuggestions(client.searchable, query);
                if (cursor != null) {
                    // Calling getCount inside the try means any RuntimeException from running the
                    // query is caught and logged here.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
            return filterResults;
        }
        filterResults.count = 0;
        filterResults.values = null;
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        Cursor cursor = ((CursorAdapter) this.adapter).cursor;
        Object values = filterResults.values;
        // A null result or the same cursor leaves the adapter untouched, so a failed or hidden
        // query keeps the old suggestions.
        if (values != null && values != cursor) {
            ((SuggestionsAdapter) this.adapter).changeCursor((Cursor) values);
        }
    }
}
