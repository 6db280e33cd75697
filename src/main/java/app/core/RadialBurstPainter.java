/*
 * Draws a dial behind content: a ring, 32 rotated rays and an optional inner disc around one
 * centre, with each ray's colour, length and width chosen by power state, flags and whether it is
 * a major tick.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.bp;
import app.core.z80;

public final class RadialBurstPainter implements UnaryFunction {
    public final Brush2 brush;
    public final float ringOffset;
    public final PowerState burstSpec;
    public final Brush2 innerBrush;
    public final float rayGap;
    public final float rayLengthOff;
    public final float rayLengthOn;
    public final float rayWidthOff;
    public final float rayWidthOn;
    public final long ringColor;
    public final long center;
    public final boolean drawsBurst;
    public final boolean drawsAccent;
    public final boolean drawsInner;
    public final long innerColor;
    public final float innerRadius;
    public final long rayColorOn;
    public final long rayColorOff;

    public RadialBurstPainter(long ringColor, float ringOffset, long center, Brush2 brush, PowerState burstSpec,
            boolean drawsBurst, boolean drawsAccent, boolean drawsInner, long innerColor, float innerRadius,
            Brush2 innerBrush, long rayColorOn, long rayColorOff, float rayGap, float rayLengthOn,
            float rayLengthOff, float rayWidthOn, float rayWidthOff) {
        this.ringColor = ringColor;
        this.ringOffset = ringOffset;
        this.center = center;
        this.brush = brush;
        this.burstSpec = burstSpec;
        this.drawsBurst = drawsBurst;
        this.drawsAccent = drawsAccent;
        this.drawsInner = drawsInner;
        this.innerColor = innerColor;
        this.innerRadius = innerRadius;
        this.innerBrush = innerBrush;
        this.rayColorOn = rayColorOn;
        this.rayColorOff = rayColorOff;
        this.rayGap = rayGap;
        this.rayLengthOn = rayLengthOn;
        this.rayLengthOff = rayLengthOff;
        this.rayWidthOn = rayWidthOn;
        this.rayWidthOff = rayWidthOff;
    }

    @Override // app.core.UnaryFunction
    public final Object draw(Object obj) {
        bp drawScope = (bp) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        // radius is ringOffset less the value K gives for 1.5f, so the ring sits that much inside
        // ringOffset.
        float inset = drawScope.K(1.5f);
        float radius = this.ringOffset - inset;
        long j = this.center;
        bp.N(drawScope, this.ringColor, radius, j, this.brush, 104);
        // 32 rays, one every 11.25 degrees, each drawn upright and rotated about the centre; every fourth is a major tick
        for (int i = 0; i < 32; i++) {
            boolean major = i % 4 == 0;
            // Example: powered on with drawsBurst and drawsAccent both false, only rays 0, 4, ...,
            // 28 are lit, 8 of 32; when burstSpec is off, every ray uses rayColorOff.
            boolean lit = this.burstSpec.isPoweredOn && (this.drawsBurst || this.drawsAccent || major);
            float angle = i * 11.25f;
            DrawingContext drawContext = drawScope.X();
            // The value from D() is kept so it can be put back with V after the rotation, or
            // handed to JsonUtils.s if drawing throws.
            long previousSize = drawContext.D();
            drawContext.q().g();
            try {
                ((DrawingTransform) drawContext.K).R(angle, j);
                long color = lit ? this.rayColorOn : this.rayColorOff;
                // Both endpoints share the first value OffsetUnpacker.d takes from the centre and
                // differ only in the second, rayGap for the start and the chosen length for the
                // end.
                float x = OffsetUnpacker.d(j);
                long start = OffsetPacker.j(x, this.rayGap);
                long end = OffsetPacker.j(x, major ? this.rayLengthOn : this.rayLengthOff);
                // Major rays use the On length and width and the rest the Off ones, whether or not
                // the ray is lit.
                bp.t0(drawScope, color, start, end, major ? this.rayWidthOn : this.rayWidthOff, 1, 480);
            } catch (Throwable t) {
                JsonUtils.s(drawContext, previousSize);
                throw t;
            }
            drawContext.q().a();
            drawContext.V(previousSize);
        }
        // The inner disc is drawn after the rays, so it is painted over any ray it overlaps.
        if (this.drawsInner) {
            bp.N(drawScope, this.innerColor, this.innerRadius, j, this.innerBrush, 104);
        }
        return z80.a;
    }
}
