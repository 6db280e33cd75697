/*
 * Outcome of a font request: either a loaded typeface with status 0, or a status code with no
 * typeface.
 */
package app.core;

import android.graphics.Typeface;

public final class FontRequestResult {
    public final Typeface typeface;

    public final int status;

    public FontRequestResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public FontRequestResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
