package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The image preview's load effect (LaunchedEffect block): once per key, while the state holds no image, loads the
 * attachment's image through the load callback off the main thread, keeps it in ImageCache under the key and puts
 * it into the state.
 */
public final class LoadCacheCoroutine implements cv {
    public final String cacheKey;
    public final UH imageState;
    public final Yu onLoadImage;
    public final String attachmentId;

    public LoadCacheCoroutine(String cacheKey, UH imageState, Yu onLoadImage, String attachmentId, Object continuation) {
        this.cacheKey = cacheKey;
        this.imageState = imageState;
        this.onLoadImage = onLoadImage;
        this.attachmentId = attachmentId;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        // Loads at most once: a state that already holds an image is left untouched.
        if (imageState.getValue() != null) {
            return kotlin.Unit.INSTANCE;
        }
        BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, cont) -> {
            Object loaded = onLoadImage.k(attachmentId);
            r3 image = loaded instanceof r3 ? (r3) loaded : null;
            if (image != null) {
                ImageCache.lruCache.put(cacheKey, image);
            }
            imageState.setValue(image);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
