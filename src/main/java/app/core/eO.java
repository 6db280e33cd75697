/*
 * Builds vector path nodes by forwarding each short-named call to one PathBuilder. J exposes that
 * builder's node list to callers.
 */
package app.core;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** androidx.compose.ui.graphics.vector.PathBuilder under its R8 name; J is its (live) node list. */
public final class eO {
    private final PathBuilder builder = new PathBuilder();
    /**
     * Field initializers run in textual order, so this must stay below builder, or getNodes would
     * be called on null.
     */
    public final List<PathNode> J = builder.getNodes();

    /**
     * The int argument is ignored.
     */
    public eO(int unused) {
    }

    /** close(). */
    public void a() {
        builder.close();
    }

    /** curveToRelative. */
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** lineTo. */
    public void h(float x, float y) {
        builder.lineTo(x, y);
    }

    /** lineToRelative. */
    public void i(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    /** moveTo. */
    public void j(float x, float y) {
        builder.moveTo(x, y);
    }

    /** verticalLineToRelative. */
    public void o(float dy) {
        builder.verticalLineToRelative(dy);
    }
}
