/*
 * Filter that runs suggestion queries through its adapter and swaps in the returned cursor:
 * performFiltering builds the results and publishResults applies them, so adapter must be set
 * before either runs.
 */
package app.core;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends android.widget.Filter {
    public CursorAdapterBase adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((SuggestionsAdapter) this.adapter).convertToString((Cursor) obj);
    }

    @Override
    public final android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
        String queryText;
        Cursor cursor;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        // A null query becomes the empty string, so the query still runs.
        if (charSequence == null) {
            queryText = "";
        } else {
            suggestionsAdapter.getClass();
            queryText = charSequence.toString();
        }
        String str = queryText;
        View anchorView = suggestionsAdapter.anchorView;
        // No query is made unless both the anchor view and its window are VISIBLE (0); a hidden
        // anchor yields empty results.
        if (anchorView.getVisibility() != 0 || anchorView.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.query(suggestionsAdapter.searchable, str);
                if (cursor != null) {
                    // Counting inside the try means an exception raised while counting is caught
                    // and logged like a query failure.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        android.widget.Filter.FilterResults filterResults = new android.widget.Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, android.widget.Filter.FilterResults filterResults) {
        CursorAdapterBase cursorAdapter = this.adapter;
        Cursor oldCursor = cursorAdapter.cursor;
        Object newCursor = filterResults.values;
        // Null results or the same cursor leave the adapter unchanged, so an empty or failed query
        // keeps the previous suggestions.
        if (newCursor != null && newCursor != oldCursor) {
            Cursor newCursor2 = (Cursor) newCursor;
            ((SuggestionsAdapter) cursorAdapter).changeCursor(newCursor2);
        }
    }
}
