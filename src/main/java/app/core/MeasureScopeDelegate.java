/*
 * Density and layout scope that answers every unit conversion, density query and layout call by
 * forwarding it to the wrapped DensityScope. It adds only state of its own. At construction it
 * asks the owner's iterationSource for a MeasureIteration once and keeps it, and it starts with an
 * empty cache map; none of the forwarding methods read either one. Because every answer comes
 * straight from scope, this object reports whatever density, font scale and layout direction scope
 * reports at the time of each call.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class MeasureScopeDelegate implements Density2 {
    public final LayoutOwner owner;
    public final DensityScope scope;
    public final MeasureIteration measureIteration;
    public final HashMap cache;

    public MeasureScopeDelegate(LayoutOwner owner, DensityScope scope) {
        this.owner = owner;
        this.scope = scope;
        // Runs once per delegate, so each delegate gets its own MeasureIteration; the cast assumes
        // create returns that type.
        this.measureIteration = (MeasureIteration) owner.iterationSource.create();
        this.cache = new HashMap<>();
    }

    @Override
    public final float toPx(float f) {
        return this.scope.toPx(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.scope.spToPx(j);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map map, ClickAction2 placement) {
        return this.scope.layout(width, height, map, placement);
    }

    @Override
    public final int roundToPx(float f) {
        return this.scope.roundToPx(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.scope.intToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.scope.pxToDp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.scope.toDpSize(j);
    }

    @Override
    public final long toPxSize(long j) {
        return this.scope.toPxSize(j);
    }

    @Override
    public final long toSp(float f) {
        return this.scope.toSp(f);
    }

    @Override
    public final float spToDp(long j) {
        return this.scope.spToDp(j);
    }

    @Override
    public final LayoutResult measuredLayout(int width, int height, Map map, ClickAction2 placement) {
        return this.scope.measuredLayout(width, height, map, placement);
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public final long pxToSp(float f) {
        return this.scope.pxToSp(f);
    }

    @Override
    public final LayoutDirectionMode getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }
}
