/*
 * Keeps a SearchView in step with its query text on every edit. onTextChanged copies the text from
 * b0 into H0 and calls t with whether that text is non-empty. It then sets the visibility of i0,
 * and in one case g0, before calling p and s. The before and after callbacks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchView searchView = this.searchView;
        Editable editableQueryText = searchView.b0.getText();
        searchView.H0 = editableQueryText;
        boolean hasText = !TextUtils.isEmpty(editableQueryText);
        searchView.t(hasText);

        // The voice button is shown only for an empty, expanded query.
        int visibility = 8;
        if (searchView.G0 && !searchView.z0 && !hasText) {
            searchView.g0.setVisibility(8);
            visibility = 0;
        }

        searchView.i0.setVisibility(visibility);
        searchView.p();
        searchView.s();
        s.toString();
    }
}
