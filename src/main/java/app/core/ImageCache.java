package app.core;

/** The app's in-memory image cache: one BitmapLruCache with a budget of an eighth of the heap, in bytes. */
public final class ImageCache {
    public static final BitmapLruCache lruCache =
            new BitmapLruCache((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE));

    private ImageCache() {
    }
}
