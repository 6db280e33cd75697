package app.core;

import androidx.compose.ui.layout.Placeable;

/** androidx.compose.ui.layout.Placeable under its R8 name (J width, K height); holds the real placeable. */
public final class dP {
    public final Placeable placeable;
    public final int J;
    public final int K;

    public dP(Placeable placeable) {
        this.placeable = placeable;
        this.J = placeable.getWidth();
        this.K = placeable.getHeight();
    }
}
