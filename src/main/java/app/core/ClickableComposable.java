/*
 * Builds a clickable modifier from stored settings during a composer call, creating a Handler2
 * only outside preview and reusing it across calls.
 */
package app.core;

import app.core.OG;
import app.core.fj;

public final class ClickableComposable extends AbstractSuspendLambda implements ComposableLambda2 {
    public final boolean enabled;
    public final ContentSupplier interactionSource;
    public final String onClickLabel;
    public final WidgetType onClick;

    public ClickableComposable(boolean z, String str, WidgetType widgetType, ContentSupplier supplier) {
        super(3);
        this.enabled = z;
        this.onClickLabel = str;
        this.onClick = widgetType;
        this.interactionSource = supplier;
    }

    @Override // app.core.ComposableLambda2
    public final Object compose(Object obj, Object obj2, Object obj3) {
        OG modifier = (OG) obj;
        fj composer = (fj) obj2;
        ((Number) obj3).intValue();
        composer.V(-756081143);
        Context2 context2 = (Context2) composer.k(androidx.compose.foundation.f.a);
        Handler2 handler;
        // When the value read from the composer is a Preview2, no Handler2 is made and null is
        // passed on instead.
        if (context2 instanceof Preview2) {
            composer.V(617140216);
            composer.p(false);
            handler = null;
        } else {
            composer.V(617248189);
            Object cached = composer.K();
            // A new Handler2 is created and passed to e0 only when K() returns the ComposerEmpty.a
            // marker; otherwise the object K() returned is reused.
            if (cached == ComposerEmpty.a) {
                cached = new Handler2();
                composer.e0(cached);
            }
            handler = (Handler2) cached;
            composer.p(false);
        }
        // The modifier starts from ModifierRoot.a and takes the handler, the composer value, and
        // this object's enabled flag, label, click target and source.
        OG result = androidx.compose.foundation.a.d(ModifierRoot.a, handler, context2, this.enabled, this.onClickLabel, this.onClick, this.interactionSource);
        composer.p(false);
        return result;
    }
}
