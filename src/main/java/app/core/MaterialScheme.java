/*
 * Builds a material3 ColorScheme from 36 packed colour longs, or wraps a ready one, and hands it
 * out through colorScheme(). The long constructor funnels the values through create, which appends
 * the marker slot and calls the real constructor through a handle resolved once in the static
 * block. If that lookup fails, class initialisation fails, and later uses of MaterialScheme then
 * throw NoClassDefFoundError.
 */
package app.core;

import androidx.compose.material3.ColorScheme;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * androidx.compose.material3.ColorScheme under a renamed name; the real class is final, so this holds one and hands
 * it to MaterialTheme as a LocalBinding. The constructor takes the 36 roles in the real order.
 */
public final class MaterialScheme implements LocalBinding {
    /** ColorScheme(36 colours): its public constructor takes a marker Java can't see, so it is reached by handle. */
    private static final MethodHandle NEW;

    static {
        try {
            // Thirty-six long slots then the marker type; findConstructor needs this exact
            // sequence or it throws NoSuchMethodException.
            List<Class<?>> params = new ArrayList<>(Collections.nCopies(36, long.class));
            params.add(DefaultConstructorMarker.class);
            NEW = MethodHandles.publicLookup().findConstructor(ColorScheme.class,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ColorScheme real;

    public MaterialScheme(ColorScheme real) {
        this.real = real;
    }

    public MaterialScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
        // create takes the colours by position, so the order of this argument list, not the
        // parameter names, decides each role's slot; swapping two arguments here swaps those roles
        // without any error.
        this(create(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
                inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim));
    }

    private static ColorScheme create(long... colors) {
        // Capacity 37 is one boxed Long per colour plus the marker; invokeWithArguments unboxes
        // each Long back into its long slot.
        List<Object> args = new ArrayList<>(37);
        for (long color : colors) {
            args.add(color);
        }
        args.add(null);
        // Unchecked throwables from the constructor pass through unchanged; only checked ones,
        // which invokeWithArguments declares as Throwable, are wrapped in IllegalStateException.
        try {
            return (ColorScheme) NEW.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ColorScheme colorScheme() {
        return real;
    }
}
