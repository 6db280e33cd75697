/*
 * Layout measure step that insets a child by padding. It sums the padding's a and b values, each
 * read with the layout direction, into a horizontal total, and its d and c values into a vertical
 * total. It passes the constraints with both totals negated to Uz.Z, measures the child with the
 * result, and reports the child size plus padding through Uz.z and Uz.y before PlacementAction
 * places the child.
 */
package app.core;

import app.core.EN;
import app.core.TF;
import app.core.Uz;
import app.core.dP;

public final class PaddingModifier extends BaseViewModel implements LayoutMeasureNode {
    public EN padding;

    @Override
    public final ViewportSource measure(Density2 d, TF measurable, long constraints) {
        // Any negative side throws before measuring; a zero side is allowed.
        if (Float.compare(padding.a(d.getLayoutDirection()), (float)0) < 0 || Float.compare(padding.d(), (float)0) < 0 || Float.compare(padding.b(d.getLayoutDirection()), (float)0) < 0 || Float.compare(padding.c(), (float)0) < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        // Each side goes through roundToPx separately before summing. For example, sides that
        // convert to 4 and 6 give a horizontal total of 10, passed on as -10.
        int horizontal = d.roundToPx(padding.a(d.getLayoutDirection())) + d.roundToPx(padding.b(d.getLayoutDirection()));
        int vertical = d.roundToPx(padding.d()) + d.roundToPx(padding.c());
        dP placeable = measurable.b(Uz.Z(constraints, -horizontal, -vertical));
        // The padding is added back to the child's J and K before Uz.z and Uz.y apply the original
        // constraints.
        int width = Uz.z(placeable.J + horizontal, constraints);
        int height = Uz.y(placeable.K + vertical, constraints);
        PlacementAction placement = new PlacementAction(placeable, d, this, 12);
        return d.layout(width, height, IntrinsicsType.NONE, placement);
    }
}
