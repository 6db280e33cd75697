/*
 * Places a box of one size inside a larger space by two biases, one per axis. Each bias maps -1 to
 * an offset of 0, 0 to half the free space, and 1 to all of it. equals and hashCode treat the spec
 * as a value of its two biases.
 */
package app.core;

public final class BiasAlignmentSpec implements AlignmentRule {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long computeOffset(long size, long space, LayoutDirectionMode layoutDirection) {
        // Sizes are packed longs with width in the high 32 bits and height in the low 32. The free
        // space on each axis is halved so that (bias + 1) * half runs from 0 to the full gap.
        // Example: space width 100 and size width 40 give halfWidth 30, so bias -1, 0 and 1 give x
        // 0, 30 and 60.
        float halfHeight = ((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f;
        float halfWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float bias = this.horizontalBias;
        // The horizontal bias is mirrored for right-to-left layouts.
        if (layoutDirection != LayoutDirectionMode.Ltr) {
            bias *= -1;
        }
        // Each offset is rounded to the nearest pixel. A box larger than its space gets a negative
        // offset: width 140 in 100 with bias 0 gives x -20.
        return Border.packOffset(Math.round((bias + 1.0f) * halfWidth), Math.round((1.0f + this.verticalBias) * halfHeight));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignmentSpec)) {
            return false;
        }
        BiasAlignmentSpec biasAlignment = (BiasAlignmentSpec) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return JsonUtils.appendField(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias)
                .append(", verticalBias="), this.verticalBias, ')');
    }
}
