package app.core;

import kotlin.coroutines.Continuation;

/**
 * The image preview's load effect (LaunchedEffect block) that MessageBubble remembers: LoadCacheCoroutine.kt's
 * loadCacheCoroutine for the attachment, the state and the cache key.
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
    @SuppressWarnings("unchecked")
    public Object j(Object scope, Object continuation) {
        return LoadCacheCoroutineKt.loadCacheCoroutine((kotlinx.coroutines.CoroutineScope) scope, cacheKey, imageState, onLoadImage,
                attachmentId, (Continuation) continuation);
    }
}
