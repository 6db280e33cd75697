/*
 * Holds lazily cached wrappers around two Compose values, plus ARGB-to-Color conversions. A and D
 * each build their wrapper on the first call and return the stored object after that.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsOffKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

/** R8-merged helper bag under the name KA: ColorKt.Color(int/long), FontWeight.Medium, Icons.Filled.NotificationsOff. */
public final class KA {
    private static lu medium;
    private static ay notificationsOff;

    private KA() {
    }

    /** FontWeight.Medium. */
    public static lu A() {
        // The wrapper is built only while the field is still null, so later calls skip the library
        // lookup.
        if (medium == null) {
            medium = new lu(FontWeight.Companion.getMedium());
        }
        return medium;
    }

    /** Icons.Filled.NotificationsOff. */
    public static ay D() {
        if (notificationsOff == null) {
            notificationsOff = new ay(NotificationsOffKt.getNotificationsOff(Icons.Filled.INSTANCE));
        }
        return notificationsOff;
    }

    /** Color(argb int). */
    public static long b(int argb) {
        // The int is read as 0xAARRGGBB, so 0xFF0000FF is opaque blue. The long form c uses the
        // low 32 bits the same way.
        return ColorKt.Color(argb);
    }

    /** Color(argb long). */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
