package app.core;

import androidx.compose.runtime.Composer;

/**
 * R8 outlined helpers under a renamed name: appendClosing ends a data class's toString (value, then the closing
 * text); updateCompositeHash is Updater.set(compoundKeyHash, setter) (LayoutHelpers.updateKeyHash).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String appendClosing(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static void updateCompositeHash(int keyHash, Object composer, int value, Object setter) {
        LayoutHelpers.updateKeyHash(keyHash, (Composer) composer, value, setter);
    }
}
