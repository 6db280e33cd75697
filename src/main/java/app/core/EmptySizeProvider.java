/*
 * ViewportSource that always reports a 0 by 0 size and the shared IntrinsicsType.EMPTY map; reset
 * does nothing, so repeated reads return the same values.
 */
package app.core;

import java.util.Map;

public final class EmptySizeProvider implements ViewportSource {
    @Override // app.core.ViewportSource
    public final int getHeight() {
        return 0;
    }

    @Override // app.core.ViewportSource
    public final Map getValues() {
        return IntrinsicsType.EMPTY;
    }

    @Override // app.core.ViewportSource
    public final int getWidth() {
        return 0;
    }

    @Override // app.core.ViewportSource
    public final void reset() {
    }
}
