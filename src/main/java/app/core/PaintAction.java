/*
 * One function object whose behaviour is picked by kind, using its long field in two ways. In kind
 * 0 and the default branch the field is a color passed to Color4.withAlpha for drawing on a canvas
 * scope. Kinds 1 and 2 treat it as the current time and test map entries for staleness. Kind 3
 * wraps it with a new empty list in an LN. Any kind other than 0 to 3 takes the drawing branch in
 * default.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.nearby.NearbyUser;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Map;

import app.core.LN;
import app.core.bp;
import app.core.z80;

public final class PaintAction implements ClickAction2 {
    public final int kind;
    public final long timestamp;

    public PaintAction(long j, int i) {
        this.kind = i;
        this.timestamp = j;
    }

    @Override // app.core.ClickAction2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                bp drawScope = (bp) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // 1.7 is passed through drawScope.K to get the stroke width.
                float strokeWidthPx = drawScope.K((float) 1.7d);
                PathShapeHolder path = RadioComposeKt.createPath();
                // x coordinates come from Size2.getHeight and y from Size2.getWidth of the scope
                // size. The path runs from the bottom at 45% across, up to 42%, then curves to the
                // far edge at 20%.
                float startX = Size2.getHeight(drawScope.d()) * 0.45f;
                float startY = Size2.getWidth(drawScope.d());
                Path androidPath = path.path;
                androidPath.moveTo(startX, startY);
                androidPath.lineTo(Size2.getHeight(drawScope.d()) * 0.45f, Size2.getWidth(drawScope.d()) * 0.42f);
                androidPath.quadTo(Size2.getHeight(drawScope.d()) * 0.45f, Size2.getWidth(drawScope.d()) * 0.2f, Size2.getHeight(drawScope.d()), Size2.getWidth(drawScope.d()) * 0.2f);
                bp.T(drawScope, path, Color4.withAlpha(0.72f, this.timestamp), new Brush2(strokeWidthPx, 0.0f, 1, 0, null, 26), 52);
                return z80.a;
            }
            case 1: {
                long lastSeen = ((NearbyUser) ((Map.Entry) obj).getValue()).getLastSeenMs();
                // True when more than 25000 ms have passed; e.g. time 100000 and lastSeen 70000
                // gives 30000, so true. Exactly 25000 gives false.
                return this.timestamp - lastSeen > 25000L;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                long seenAt = ((Number) ((LN) entry.getValue()).J).longValue();
                // Same test with a 15000 ms limit, read from the entry value's J as a Number.
                return this.timestamp - seenAt > 15000L;
            }
            case 3: {
                // The string is only checked for null and is not stored.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                Long time = this.timestamp;
                ArrayList list = new ArrayList<>();
                return new LN(time, list);
            }
            default: {
                bp drawScope = (bp) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                Brush2 stroke = new Brush2(drawScope.K((float) 1.7d), 0.0f, 1, 0, null, 26);
                float arcHeight = Size2.getWidth(drawScope.d()) * 0.56f;
                // Centres the arc box vertically: with a size of 100, arcHeight is 56 and arcTop
                // is 22.
                float arcTop = (Size2.getWidth(drawScope.d()) - arcHeight) / 2.0f;
                long color = this.timestamp;
                long arcColor = Color4.withAlpha(0.85f, color);
                long leftArcOffset = RadioComposeKt.packFloatPair(drawScope.K(2), arcTop);
                float arcWidth = 8;
                drawScope.r0(arcColor, 140.0f, 80.0f, leftArcOffset, UserProfileParser.cornerRadius(drawScope.K(arcWidth), arcHeight), 1.0f, stroke, null, 3);
                // A second r0 call mirrors the first: start -40 instead of 140, same 80 sweep,
                // offset at the width minus K(10).
                drawScope.r0(Color4.withAlpha(0.85f, color), -40.0f, 80.0f, RadioComposeKt.packFloatPair(Size2.getHeight(drawScope.d()) - drawScope.K(10), arcTop), UserProfileParser.cornerRadius(drawScope.K(arcWidth), arcHeight), 1.0f, stroke, null, 3);
                return z80.a;
            }
        }
    }
}
