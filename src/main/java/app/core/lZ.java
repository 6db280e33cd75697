package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/** An icon holder under its R8 name: g() is Icons.Filled.Star. */
public final class lZ {
    private lZ() {
    }

    public static ay g() {
        return new ay(StarKt.getStar(Icons.Filled.INSTANCE));
    }
}
