/*
 * Value object holding a bounded flag, a float radius and a packed long color. create passes them,
 * with a DragDeltaListener built over this style, to a new BorderPainter, and equality and hashing
 * cover all three values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BorderStyle implements Preview2 {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public BorderStyle(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override // app.core.Preview2
    public final Tag create(Handler2 handler2) {
        return new BorderPainter(handler2, this.bounded, this.radius, new DragDeltaListener(1, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStyle)) {
            return false;
        }
        BorderStyle borderStyle = (BorderStyle) obj;
        if (this.bounded != borderStyle.bounded) {
            return false;
        }
        // The radius is compared through FloatCompare.same rather than ==.
        if (!FloatCompare.same(this.radius, borderStyle.radius)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, null) && Color4.equal(this.color, borderStyle.color);
    }

    @Override
    public final int hashCode() {
        // Example: bounded true and radius 0f give (0 + 1231 * 31) * 961 = 36672721, and
        // Long.hashCode(color) is then added to that.
        int hash = JsonUtils.hashFloat(this.radius, Boolean.hashCode(this.bounded) * 31, 961);
        int seed = Color4.hashSeed;
        return Long.hashCode(this.color) + hash;
    }
}
