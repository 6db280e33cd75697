/*
 * Builds size and fill modifiers with the same unwrap, call and wrap steps. Two shared fill
 * modifiers are created once as static fields, and the fill functions are called directly on
 * SizeKt. The dp-based ones go through Method objects looked up by name on SizeKt at class
 * initialisation and run by call. Every result comes back as a UiModifier.
 */
package androidx.compose.foundation.layout;

import app.core.UiModifier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SizeKt under its R8 name: the fill fields and the size helpers (dp values are floats). The
 * value-class functions have mangled names, so they are reached by reflection.
 */
public final class c {
    /** FillWholeMaxHeight. */
    public static final UiModifier b = UiModifier.of(FillElement.Companion.height(1.0f));
    /** FillWholeMaxSize. */
    public static final UiModifier c = UiModifier.of(FillElement.Companion.size(1.0f));

    /**
     * Static fields initialise in declaration order, so b and c exist before these lookups run;
     * one failed lookup fails initialisation of the whole class.
     */
    private static final Method WIDTH = find("width-3ABfNKs");
    private static final Method HEIGHT = find("height-3ABfNKs");
    private static final Method SIZE = find("size-3ABfNKs");
    private static final Method SIZE_WH = find("size-VpY3zN4");
    private static final Method WIDTH_IN = find("widthIn-VpY3zN4");
    private static final Method HEIGHT_IN = find("heightIn-VpY3zN4");
    private static final Method HEIGHT_IN_DEFAULT = find("heightIn-VpY3zN4$default");
    private static final Method MIN_SIZE = find("defaultMinSize-VpY3zN4");

    private c() {
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static UiModifier a(Object modifier, float minWidth, float minHeight) {
        return call(MIN_SIZE, UiModifier.unwrap(modifier), minWidth, minHeight);
    }

    /** Modifier.fillMaxSize(). */
    public static UiModifier c() {
        // Starts a new chain from Modifier.Companion, and fraction 1.0f fills all of the available
        // size.
        return UiModifier.of(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
    }

    /** fillMaxHeight(). */
    public static UiModifier b(Object modifier) {
        return UiModifier.of(SizeKt.fillMaxHeight(UiModifier.unwrap(modifier), 1.0f));
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier d(Object modifier, float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(UiModifier.unwrap(modifier), fraction));
    }

    /** fillMaxWidth(). */
    public static UiModifier e(Object modifier) {
        // Fraction 1.0f takes the full maximum width; d with 0.5f would take half.
        return d(modifier, 1.0f);
    }

    /** height(dp). */
    public static UiModifier f(Object modifier, float height) {
        return call(HEIGHT, UiModifier.unwrap(modifier), height);
    }

    /** heightIn(min, max). */
    public static UiModifier g(Object modifier, float min, float max) {
        return call(HEIGHT_IN, UiModifier.unwrap(modifier), min, max);
    }

    /** heightIn(min, max) with the default mask (bit 0: min, bit 1: max). */
    public static UiModifier h(Object modifier, float min, float max, int mask) {
        // Bit 0 of mask sends min to its default and bit 1 does the same for max, so mask 2 keeps
        // min and defaults max.
        return call(HEIGHT_IN_DEFAULT, UiModifier.unwrap(modifier), min, max, mask, null);
    }

    /** size(dp). */
    public static UiModifier k(Object modifier, float size) {
        return call(SIZE, UiModifier.unwrap(modifier), size);
    }

    /** size(width, height). */
    public static UiModifier l(Object modifier, float width, float height) {
        return call(SIZE_WH, UiModifier.unwrap(modifier), width, height);
    }

    /** width(dp). */
    public static UiModifier o(Object modifier, float width) {
        return call(WIDTH, UiModifier.unwrap(modifier), width);
    }

    /** Modifier.widthIn(min, max). */
    public static UiModifier p(float min, float max) {
        // Like c(), this takes no modifier to extend and begins at Modifier.Companion.
        return call(WIDTH_IN, androidx.compose.ui.Modifier.Companion, min, max);
    }

    /**
     * Takes the first exact name match among SizeKt's public methods, without checking parameter
     * types.
     */
    private static Method find(String name) {
        for (Method m : SizeKt.class.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new IllegalStateException("SizeKt." + name);
    }

    /**
     * Wraps the reflective result; reflection failures and exceptions thrown by the target become
     * IllegalStateException with the cause kept.
     */
    private static UiModifier call(Method method, Object... args) {
        try {
            return UiModifier.of(method.invoke(null, args));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
