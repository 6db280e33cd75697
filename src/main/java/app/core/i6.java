package app.core;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement under its R8 name. */
public final class i6 {
    /** Arrangement.Start, held as the callers keep it (a Zw local). */
    public static final Zw a = new Zw(Arrangement.INSTANCE.getStart());
    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final e6 d = new e6(Arrangement.INSTANCE.getCenter());
    /** Arrangement.SpaceBetween. */
    public static final e6 f = new e6(Arrangement.INSTANCE.getSpaceBetween());

    private i6() {
    }

    /** Arrangement.SpaceBetween. */
    public static e6 a() {
        return f;
    }

    /** Arrangement.spacedBy(space.dp). */
    public static g6 h(float space) {
        return new g6(space);
    }
}
