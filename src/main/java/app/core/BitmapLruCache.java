/*
 * Weighs each cache entry as its bitmap's height × width × 4, so the limit given to the
 * constructor is in those units. For example, a 100 × 50 bitmap weighs 20000, and any result below
 * 1 counts as 1.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.core.r3;

public final class BitmapLruCache extends LruCache {
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String key = (String) obj;
        r3 value = (r3) obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Bitmap bitmap = value.bitmap;
        int size = (bitmap.getHeight() * bitmap.getWidth()) * 4;
        if (size < 1) {
            return 1;
        }
        return size;
    }
}
