/*
 * Supplies the app's default Typography and builds dark colour schemes from twelve chosen roles.
 * createScheme lays the given colours into a 36-slot argument list at the ROLES positions and
 * calls darkColorScheme's defaults bridge through a handle found once at class load; the bridge
 * uses the library default for every slot whose mask bit is set.
 */
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * material3 defaults under a renamed name: appTypography is Typography(), createScheme is darkColorScheme with the
 * twelve roles the app sets and the real default mask for the rest.
 */
public final class MaterialSchemes {
    public static final TypographySpec appTypography = new TypographySpec(new Typography());
    /** darkColorScheme-C-Xl9yA$default(36 colours, mask, mask2, marker). */
    private static final MethodHandle DARK;
    /** The positions of the twelve roles createScheme takes, in darkColorScheme's order. */
    private static final int[] ROLES = {0, 1, 5, 6, 9, 13, 14, 15, 16, 17, 18, 26};

    static {
        try {
            List<Class<?>> params = new ArrayList<>(Collections.nCopies(36, long.class));
            params.add(int.class);
            params.add(int.class);
            params.add(Object.class);
            DARK = MethodHandles.publicLookup().findStatic(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default",
                    MethodType.methodType(ColorScheme.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private MaterialSchemes() {
    }

    public static MaterialScheme createScheme(long primary, long onPrimary, long secondary, long onSecondary,
            long tertiary, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long outline, int mask) {
        long[] given = {primary, onPrimary, secondary, onSecondary, tertiary, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, outline};
        // Unchosen slots hold 0L only as placeholders; whether a slot keeps its value or gets the
        // default is decided by the mask bits, not by the value.
        List<Object> args = new ArrayList<>(Collections.nCopies(36, (Object) 0L));
        for (int i = 0; i < ROLES.length; i++) {
            // given[i] goes to slot ROLES[i]: for example secondary (i = 2) lands in slot 5 and
            // outline (i = 11) in slot 26.
            args.set(ROLES[i], given[i]);
        }
        args.add(mask);
        // The second mask covers slots 32 to 35, so 0xF makes those four always take their
        // defaults.
        args.add(0xF);
        args.add(null);
        try {
            return new MaterialScheme((ColorScheme) DARK.invokeWithArguments(args));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
