package app.core;

import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dropdown menu's onPositionCalculated lambda under its R8 name (case 2 of a merged lambda class): stores the
 * transform origin of the menu bounds relative to the anchor in the transform-origin state.
 */
public final class IndexedCallback implements Function2<IntRect, IntRect, Unit> {
    public final ValueHolder transformOrigin;
    public final int kind;

    public IndexedCallback(ValueHolder transformOrigin, int kind) {
        this.transformOrigin = transformOrigin;
        this.kind = kind;
    }

    @Override
    public Unit invoke(IntRect anchorBounds, IntRect menuBounds) {
        ((MutableState) transformOrigin).setValue(new OriginPoint(MenuKt.calculateTransformOrigin(anchorBounds, menuBounds)));
        return Unit.INSTANCE;
    }
}
