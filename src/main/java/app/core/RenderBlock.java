package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The lazy layout's item-content lambda under a renamed name: composes item index of the holder under its key. */
public final class RenderBlock implements Function2<Object, Object, Object> {
    public final int index;
    public final Object key;
    public final ContentHolder contentHolder;

    public RenderBlock(int index, Object key, ContentHolder contentHolder) {
        this.index = index;
        this.key = key;
        this.contentHolder = contentHolder;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            contentHolder.item(index, key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
