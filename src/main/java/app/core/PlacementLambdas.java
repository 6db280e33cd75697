package app.core;

import kotlin.jvm.functions.Function1;

/** Placement blocks of layouts; EMPTY places nothing (a layout with no children). */
public final class PlacementLambdas implements ClickAction2 {
    public static final PlacementLambdas EMPTY = new PlacementLambdas();

    private PlacementLambdas() {
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
