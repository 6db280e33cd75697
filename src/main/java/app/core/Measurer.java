/*
 * Contract for width and height measurement. Each axis has a form taking density and layout
 * direction, and an intrinsic form taking density only.
 */
package app.core;

import app.core.dn;
import androidx.compose.ui.unit.LayoutDirection;

public interface Measurer {
    int measureWidth(dn density, LayoutDirection layoutDirection);

    int intrinsicWidth(dn density);

    int measureHeight(dn density, LayoutDirection layoutDirection);

    int intrinsicHeight(dn density);
}
