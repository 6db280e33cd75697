/*
 * Defers a single callback with a stored int so it runs only when the content is requested. The
 * constructor chosen fixes the kind: a ClickAction2 receives the int boxed, while a cv receives a
 * WidgetBgConfig built from it together with Boolean.TRUE.
 */
package app.core;
import com.nordeza.app.widget.WidgetBgConfig;

import app.core.cv;
import app.core.z80;

public final class DeferredInvocation implements ContentSupplier {
    // 0 = single-argument callback, 1 = two-argument callback
    public final int kind;
    public final int argument;
    public final CallbackHolder target;

    /**
     * Selects kind 0, which getContent hands to the ClickAction2 branch.
     */
    public DeferredInvocation(int i, ClickAction2 clickAction2) {
        this.kind = 0;
        this.target = clickAction2;
        this.argument = i;
    }

    @Override // app.core.ContentSupplier
    public final Object getContent() {
        // The cast in each branch matches the constructor that set kind, so a kind and target from
        // different constructors cannot occur.
        switch (this.kind) {
            case 0:
                Integer numValueOf = Integer.valueOf(this.argument);
                ((ClickAction2) this.target).invoke(numValueOf);
                return z80.a;
            default:
                int i = this.argument;
                // The flag is true only when the argument is 0; for example 0 gives (0, true) and
                // 5 gives (5, false).
                WidgetBgConfig wallpaperConfig = new WidgetBgConfig(i, i == 0);
                Boolean bool = Boolean.TRUE;
                ((cv) this.target).j(wallpaperConfig, bool);
                return z80.a;
        }
    }

    /**
     * Selects kind 1, which falls to the default branch.
     */
    public DeferredInvocation(int i, cv callback) {
        this.kind = 1;
        this.argument = i;
        this.target = callback;
    }
}
