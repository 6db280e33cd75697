package app.core;

import android.graphics.Bitmap;

/** androidx.compose.ui.graphics.AndroidImageBitmap under its R8 name: an ImageBitmap over an Android bitmap. */
public final class r3 {
    public final Bitmap bitmap;

    public r3(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
