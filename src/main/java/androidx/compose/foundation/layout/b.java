/*
 * Builds padding values and padding or offset modifiers from plain floats and opaque modifier
 * objects: each method unwraps the incoming modifier with UiModifier.unwrap, calls the foundation
 * function and wraps the result again with UiModifier.of. Most targets are resolved once, at class
 * initialisation, as Method objects found by exact name on PaddingKt or OffsetKt and called
 * statically through invoke. The others are called directly. A name that is not found makes class
 * initialisation fail with IllegalStateException.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.unit.LayoutDirection;
import app.core.PaddingSpec;
import app.core.UiModifier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * PaddingKt (with OffsetKt's lambda offset) under its R8 name; dp values are floats. The
 * value-class functions have mangled names, so they are reached by reflection.
 */
public final class b {
    /**
     * The $default entries take the real arguments, then an int mask whose set bits pick the
     * parameters that get their declared defaults, then a trailing null, as the calls below pass
     * them.
     */
    private static final Method VALUES_HV = find(PaddingKt.class, "PaddingValues-YgX7TsA");
    private static final Method VALUES_HV_DEFAULT = find(PaddingKt.class, "PaddingValues-YgX7TsA$default");
    private static final Method PAD_ALL = find(PaddingKt.class, "padding-3ABfNKs");
    private static final Method PAD_HV = find(PaddingKt.class, "padding-VpY3zN4");
    private static final Method PAD_HV_DEFAULT = find(PaddingKt.class, "padding-VpY3zN4$default");
    private static final Method PAD_EACH = find(PaddingKt.class, "padding-qDBjuR0");
    private static final Method PAD_EACH_DEFAULT = find(PaddingKt.class, "padding-qDBjuR0$default");
    private static final Method OFFSET = find(OffsetKt.class, "offset-VpY3zN4");

    private b() {
    }

    /** PaddingValues(horizontal, vertical). */
    public static PaddingSpec a(float horizontal, float vertical) {
        return new PaddingSpec((PaddingValues) invoke(VALUES_HV, horizontal, vertical));
    }

    /** PaddingValues(vertical = v) with the default mask (bit 0: horizontal). */
    public static PaddingSpec b(int mask, float vertical) {
        // Horizontal is passed as 0.0f but only takes effect when bit 0 of mask is clear: mask 1
        // with vertical 8f uses the default horizontal, while mask 0 gives horizontal 0.
        return new PaddingSpec((PaddingValues) invoke(VALUES_HV_DEFAULT, 0.0f, vertical, mask, null));
    }

    /** calculateStartPadding. */
    public static float e(PaddingValues padding, LayoutDirection direction) {
        return PaddingKt.calculateStartPadding(padding, direction);
    }

    /** Modifier.offset { ... }. */
    @SuppressWarnings("unchecked")
    public static UiModifier f(Object offset) {
        // Starts from Modifier.Companion rather than an incoming modifier, so the offset begins a
        // new chain.
        return UiModifier.of(OffsetKt.offset(androidx.compose.ui.Modifier.Companion,
                (Function1<? super androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset>) offset));
    }

    /** offset(x, y). */
    public static UiModifier g(Object modifier, float x, float y) {
        return UiModifier.of(invoke(OFFSET, UiModifier.unwrap(modifier), x, y));
    }

    /** padding(PaddingValues). */
    public static UiModifier h(Object modifier, PaddingValues padding) {
        return UiModifier.of(PaddingKt.padding(UiModifier.unwrap(modifier), padding));
    }

    /** padding(all). */
    public static UiModifier i(Object modifier, float all) {
        return UiModifier.of(invoke(PAD_ALL, UiModifier.unwrap(modifier), all));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier j(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(invoke(PAD_HV, UiModifier.unwrap(modifier), horizontal, vertical));
    }

    /** padding(horizontal, vertical) with the default mask (bit 0: horizontal, bit 1: vertical). */
    public static UiModifier k(Object modifier, float horizontal, float vertical, int mask) {
        // Bit 0 of mask replaces horizontal with its default and bit 1 replaces vertical, so mask
        // 3 ignores both floats.
        return UiModifier.of(invoke(PAD_HV_DEFAULT, UiModifier.unwrap(modifier), horizontal, vertical, mask, null));
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier l(Object modifier, float start, float top, float end, float bottom) {
        return UiModifier.of(invoke(PAD_EACH, UiModifier.unwrap(modifier), start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with the default mask (bits 0-3). */
    public static UiModifier m(Object modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 0 to 3 stand for start, top, end and bottom; mask 10 (bits 1 and 3) keeps start and
        // end and defaults top and bottom.
        return UiModifier.of(invoke(PAD_EACH_DEFAULT, UiModifier.unwrap(modifier), start, top, end, bottom, mask, null));
    }

    /**
     * Returns the first public method whose name matches exactly and never checks parameter types,
     * so an overloaded name yields whichever overload getMethods lists first.
     */
    private static Method find(Class<?> owner, String name) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new IllegalStateException(owner.getSimpleName() + "." + name);
    }

    /**
     * Static call with a null receiver; floats and ints are boxed by the varargs. Reflection
     * failures, including exceptions thrown inside the target, are rethrown as
     * IllegalStateException with the cause kept.
     */
    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
