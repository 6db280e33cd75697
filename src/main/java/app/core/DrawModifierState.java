/*
 * Mutable holder for graphics-layer properties that records in a bit mask which of them changed.
 * Each setter writes its field and ORs in its own bit only when the new value differs, so a write
 * of the same value leaves dirtyFlags untouched. A consumer can then read or clear the mask to
 * apply just the changed properties. Density queries go to the wrapped density, which must be set
 * before they are called.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.Uz;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawModifierState implements Density3 {
    public float alpha;
    public long color;
    public Density3 density;
    /**
     * Bits used by the setters: alpha 1, rotation 2, scale 4, elevation 32, color 64, tint 128,
     * size 4096, shape 8192, clip 16384. For example, changing alpha and then scale leaves 1 | 4 =
     * 5.
     */
    public int dirtyFlags;
    public float elevation;
    public boolean clipEnabled;
    public float scale;
    public float translationY;
    public float translationX;
    public float rotation;
    public long tint;
    public long size;
    public Shape2 shape;
    public LayoutDirection layoutDirection;
    public int blendMode;
    public float cameraDistance;
    public ValueProvider valueProvider;
    public long layerId;
    public float pivotX;
    public float pivotY;
    public float overlayAlpha;

    @Override
    public float getDensity() { return density.getDensity(); }

    @Override
    public float getFontScale() { return density.getFontScale(); }

    public void setAlpha(float value) { if (alpha != value) { dirtyFlags |= 1; alpha = value; } }
    public void setClipEnabled(boolean value) { if (clipEnabled != value) { dirtyFlags |= 16384; clipEnabled = value; } }
    /**
     * Colors and tint are compared through ColorValue.isEqual rather than raw long equality.
     */
    public void setColor(long value) { if (!ColorValue.isEqual(color, value)) { dirtyFlags |= 64; color = value; } }
    public void setElevation(float value) { if (elevation != value) { dirtyFlags |= 32; elevation = value; } }
    public void setRotation(float value) { if (rotation != value) { dirtyFlags |= 2; rotation = value; } }
    public void setScale(float value) { if (scale != value) { dirtyFlags |= 4; scale = value; } }
    /**
     * Shapes compare with equals, so an equal but distinct shape object neither marks the mask nor
     * replaces the stored one.
     */
    public void setShape(Shape2 value) { if (!Intrinsics.areEqual(shape, value)) { dirtyFlags |= 8192; shape = value; } }
    public void setSize(long value) { long current = size; int origin = PivotOrigin.DEFAULT; if (current != value) { dirtyFlags |= 4096; size = value; } }
    public void setTint(long value) { if (!ColorValue.isEqual(tint, value)) { dirtyFlags |= 128; tint = value; } }
}
