/*
 * Gives Java callers access to Compose colours packed in a long: fixed colour constants, plus
 * static functions for components, colour space, conversion and alpha copy. These functions
 * forward to Color's static implementation methods through method handles looked up in field
 * initialisers. A missing method therefore fails class initialisation and leaves the whole class
 * unusable. A ColorValue instance only boxes the long.
 */
package app.core;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * androidx.compose.ui.graphics.Color under the name ColorValue: the boxed colour (value), the Color.Companion
 * constants and the colour-component functions (mangled in the real class, so reached by handle), plus the app's
 * fixed tints.
 */
public final class ColorValue {
    /**
     * In Compose's packing, an sRGB colour keeps its 32-bit ARGB in the upper half of the long and
     * zeros in the lower half. Shifting 0xFF000000 left by 32 therefore gives opaque black, and
     * shifting 0xFFFFFFFF gives opaque white.
     */
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified. */
    public static final long defaultColor = 16L;
    public static final long white = WHITE;
    /** The black fill material icon paths are built with. */
    public static final long DEFAULT_COLOR = BLACK;
    public static final long SETTINGS_TINT = BLACK;
    public static final long iconFill = BLACK;
    /** The video tile's base (black) behind the picture. */
    public static final long baseColor = BLACK;
    /** White label text on coloured chips. */
    public static final long textOnColor = WHITE;
    /** The fixed (theme-independent) white tint of the full-screen icon. */
    public static final long FULL_SCREEN_TINT = WHITE;
    /** Color.Companion, read only for its class initialisation; no value of its own. */
    public static final int HASH_SEED = 0;

    /**
     * Each component getter takes the packed long and returns a float component.
     */
    private static final MethodHandle RED = component("getRed-impl");
    private static final MethodHandle GREEN = component("getGreen-impl");
    private static final MethodHandle BLUE = component("getBlue-impl");
    private static final MethodHandle ALPHA = component("getAlpha-impl");
    private static final MethodHandle COLOR_SPACE = handle("getColorSpace-impl",
            MethodType.methodType(ColorSpace.class, long.class));
    private static final MethodHandle CONVERT = handle("convert-vNxB06k",
            MethodType.methodType(long.class, long.class, ColorSpace.class));
    private static final MethodHandle COPY = handle("copy-wmQWz5c",
            MethodType.methodType(long.class, long.class, float.class, float.class, float.class, float.class));

    /** The colour as a packed long. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * publicLookup finds only public static methods of Color. A failure becomes
     * ExceptionInInitializerError, because every call to this method runs during static
     * initialisation.
     */
    private static MethodHandle handle(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Color.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle component(String name) {
        return handle(name, MethodType.methodType(float.class, long.class));
    }

    /**
     * Sorts a Throwable thrown by invokeExact. Runtime exceptions are returned for the caller to
     * throw, Errors are thrown here, and checked exceptions are wrapped in IllegalStateException.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new IllegalStateException(e);
    }

    public static float red(long color) {
        try {
            // The (float) cast makes the call site's type match the handle exactly; without it,
            // invokeExact throws WrongMethodTypeException.
            return (float) RED.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float green(long color) {
        try {
            return (float) GREEN.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float blue(long color) {
        try {
            return (float) BLUE.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float alpha(long color) {
        try {
            return (float) ALPHA.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Color.colorSpace. */
    @SuppressWarnings("unchecked")
    public static <T> T colorSpaceOf(long color) {
        try {
            // The handle returns ColorSpace, so that cast must come first. The unchecked cast to T
            // is not checked here; a T that is not a supertype of ColorSpace fails later, where
            // the caller uses the result.
            return (T) (ColorSpace) COLOR_SPACE.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Color.convert(colorSpace). */
    public static long convert(long color, Object colorSpace) {
        try {
            // colorSpace must be a ColorSpace; any other object makes the cast throw
            // ClassCastException.
            return (long) CONVERT.invokeExact(color, (ColorSpace) colorSpace);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        try {
            // Rebuilds the colour with its own red, green and blue and only alpha replaced. After
            // the colour, copy takes alpha, red, green, blue in that order. For example, alpha 0.5
            // applied to WHITE gives half-transparent white.
            return (long) COPY.invokeExact(color, alpha, red(color), green(color), blue(color));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
