/*
 * Holds what the suggestion drop-down needs: the row layout, the inflater, the SearchView and its
 * searchable. getSearchManagerSuggestions builds a content URI from the searchable's authority and
 * path and queries it through the SearchView's context.
 */
package k;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;

import R.CursorAdapter;

/**
 * A SearchView's suggestions adapter (appcompat's package-private SuggestionsAdapter), with the
 * members that R.CursorAdapter and R.CursorFilter use: dropDownLayout is the drop-down row layout,
 * inflater the inflater, searchView the SearchView and searchable its searchable, whose
 * suggestions provider getSearchManagerSuggestions queries.
 */
public abstract class SuggestionsAdapter extends CursorAdapter {
    public int dropDownLayout;
    public LayoutInflater inflater;
    public SearchView searchView;
    public SearchableInfo searchable;

    /** The provider's suggestions for query, at most 50 rows; null when the searchable names no provider. */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            // Both a null searchable and a searchable without an authority give null, not an empty
            // cursor.
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        // Adds the standard search_suggest_query segment after any custom path.
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        // The query goes in as the selection's argument when the searchable has a selection,
        // else as the last path segment.
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            // With authority a, path p and no selection, the query cat gives the path segments p,
            // search_suggest_query and cat.
            uri.appendPath(query);
        }
        // The provider is asked for at most 50 rows through the limit parameter.
        uri.appendQueryParameter("limit", "50");
        // The resolver's query may itself return null, so callers must handle null either way.
        return searchView.getContext().getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
