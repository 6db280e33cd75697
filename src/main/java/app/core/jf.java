/*
 * Wraps a Kotlin float range made with rangeTo and forwards every range query, equality, hash and
 * text to it, so the value can stand wherever a ClosedFloatingPointRange<Float> is expected, as
 * the slider's valueRange.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges.ClosedFloatRange (start..endInclusive of floats) under its R8 name, handed on to the real range. */
public final class jf implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> real;

    public jf(float start, float endInclusive) {
        // rangeTo does not check the bounds: 1f..0f is accepted and then reports isEmpty as true.
        this.real = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return real.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return real.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return real.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return real.lessThanOrEquals(a, b);
    }

    @Override
    public boolean equals(Object other) {
        // Another jf is unwrapped first, so two wrappers with the same bounds are equal; the
        // Kotlin range also counts any two empty ranges as equal.
        return real.equals(other instanceof jf ? ((jf) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
