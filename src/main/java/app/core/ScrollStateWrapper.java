/*
 * Wraps a GestureHandler and passes delta dispatch, scrolling and the in-progress query straight
 * to it. canScrollForward and canScrollBackward are instead answered from two LazyValue flags
 * built from the ScrollConfig.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class ScrollStateWrapper implements GestureHandler {
    public final GestureHandler delegate;
    public final LazyValue backwardState;
    public final LazyValue forwardState;

    public ScrollStateWrapper(GestureHandler handler, ScrollConfig config) {
        this.delegate = handler;
        // Supplier index 1 builds the backward flag and index 0 the forward one. Both are read
        // through LazyValue.getValue only when queried.
        this.backwardState = TextBase.lazyOf(new ScrollFlagSupplier(config, 1));
        this.forwardState = TextBase.lazyOf(new ScrollFlagSupplier(config, 0));
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.forwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.backwardState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(InputSource source, Function2 block, Continuation2 continuation) {
        return this.delegate.scroll(source, block, continuation);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }
}
