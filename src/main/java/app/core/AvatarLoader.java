package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** Decodes an avatar sent as Base64 image bytes (as profile photos are encoded) into an ImageBitmap; null when blank or unreadable. */
public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static ImageBitmap load(String avatarB64) {
        if (avatarB64 == null || avatarB64.isBlank()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(avatarB64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
