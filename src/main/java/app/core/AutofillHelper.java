package app.core;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper {
    /**
     * Thin static wrapper over View.getAutofillId, available from API 26.
     */
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
