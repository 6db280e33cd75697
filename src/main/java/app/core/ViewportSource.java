package app.core;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.layout.MeasureResult under a renamed name: values are the alignment lines, reset places the children, overlay the rulers. */
public interface ViewportSource extends MeasureResult {
    int getWidth();

    int getHeight();

    Map getValues();

    void reset();

    default ClickAction2 getOverlay() {
        return null;
    }

    @Override
    default Map getAlignmentLines() {
        return getValues();
    }

    @Override
    default void placeChildren() {
        reset();
    }

    @Override
    default Function1 getRulers() {
        return getOverlay();
    }
}
