/*
 * Fixed measurement result holding a width, a height and an attribute map. reset does nothing and
 * the overlay is always null.
 */
package app.core;

import java.util.Map;

public final class MeasureResult implements ViewportSource {
    public final int width;
    public final int height;
    /**
     * getValues returns this map unchanged.
     */
    public final Map attributes;

    @Override
    public void reset() {
    }

    public MeasureResult(int width, int height, Map attributes) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public Map getValues() {
        return this.attributes;
    }

    @Override
    public ClickAction2 getOverlay() {
        return null;
    }
}
