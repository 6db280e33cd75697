package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.showCaption: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class CaptionLambda implements Function2 {
    public final String type;
    public final ContentSupplier composable;
    public final int changed;

    public CaptionLambda(String type, ContentSupplier composable, int changed) {
        this.type = type;
        this.composable = composable;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeScreens.showCaption(type, composable, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
