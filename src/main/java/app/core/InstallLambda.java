/*
 * Captures one showInstallProgress call's arguments so the composition can re-run it on
 * recomposition. invoke casts the composer it receives to UiComposer and ignores its second
 * argument.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.showInstallProgress: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class InstallLambda implements Function2 {
    public final UpdateProgress progress;
    public final ContentSupplier leadingLambda;
    public final ContentSupplier action;
    public final int changed;
    public final int id;

    public InstallLambda(UpdateProgress progress, ContentSupplier leadingLambda, ContentSupplier action, int changed, int id) {
        this.progress = progress;
        this.leadingLambda = leadingLambda;
        this.action = action;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the changed mask is Compose's force flag, so setting it before
        // updateChangedFlags makes the replayed call run its body instead of skipping on unchanged
        // arguments.
        ComposeScreens.showInstallProgress(progress, leadingLambda, action, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
