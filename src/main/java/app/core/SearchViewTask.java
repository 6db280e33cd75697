/*
 * Runnable that performs one of two actions on a SearchView, chosen by kind. Kind 0 calls q() on
 * the view. Any other kind calls b(null) on the view's A0 callback when that callback is a g30.
 */
package app.core;

import androidx.appcompat.widget.SearchView;
import app.core.g30;
import app.core.tl;

public final class SearchViewTask implements Runnable {
    public final int kind;
    public final SearchView view;

    public SearchViewTask(SearchView searchView, int n) {
        this.kind = n;
        this.view = searchView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SearchView searchView = this.view;
                tl searchCallback = searchView.A0;
                // A callback that is not a g30, including null, is left untouched.
                if (!(searchCallback instanceof g30)) return;
                searchCallback.b(null);
                return;
            }
            // Case 0 leaves the switch and reaches q() below.
            case 0: 
        }
        this.view.q();
    }
}
