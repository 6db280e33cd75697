/*
 * Keeps the most recently configured result wrapper and a scale spec. Start and end are read from
 * the scale's current value on every call, so replacing scale changes them at once.
 */
package app.core;

public final class ChartLayerBuilder implements Density3 {
    public ResultWrapper currentBuilder;
    public ScaleSpec scale = BCQueryAccessorBuilder.defaultScale;

    public final ResultWrapper configure(ClickAction2 action) {
        ResultWrapper resultWrapper = new ResultWrapper();
        // The cast throws ClassCastException unless the action is also a ComposableBase; each call
        // replaces currentBuilder.
        resultWrapper.content = (ComposableBase) action;
        this.currentBuilder = resultWrapper;
        return resultWrapper;
    }

    @Override
    public final float getStart() {
        return this.scale.current().getStart();
    }

    @Override
    public final float getEnd() {
        return this.scale.current().getEnd();
    }
}
