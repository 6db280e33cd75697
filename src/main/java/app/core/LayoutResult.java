/*
 * Layout result contract with width, height, a value map, a reset hook and an optional overlay
 * that defaults to null.
 */
package app.core;

import java.util.Map;

public interface LayoutResult {
    Map getValues();

    void reset();

    default ClickAction2 getOverlay() {
        return null;
    }

    int getHeight();

    int getWidth();
}
