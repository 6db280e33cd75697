/*
 * Composable lambda that forwards the stored ratio and theme flow to ComposeScreens.showEqualizer.
 * It sets bit 0 of the stored changed flags, passes them through Border.updateChangedFlags, and
 * ignores the second invoke argument.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewContent implements Function2 {
    public final long ratio;
    public final SharedFlowWrapper theme;
    public final int changed;

    public ScreenPreviewContent(long ratio, SharedFlowWrapper sharedFlowWrapper, int changed) {
        this.ratio = ratio;
        this.theme = sharedFlowWrapper;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = Border.updateChangedFlags(this.changed | 1);
        ComposeScreens.showEqualizer(this.ratio, this.theme, (UiComposer) composer, flags);
        return Unit.INSTANCE;
    }
}
