/*
 * Builds an ImageVector by reaching Compose's ImageVector.Builder through method handles. The
 * static block resolves the defaults-mask constructor and the addPath default helper once. The
 * constructor creates the builder, a adds one filled path to it, and b finishes it. All three work
 * on the same real builder, so a must run before b on that Zx.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder under its R8 name: the constructor takes the real one's
 * default mask, a(builder, pathData, fill) is addPath(pathData, fill = fill) and b() is build().
 */
public final class Zx {
    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    private static final MethodHandle NEW;
    /** addPath-oIyEayM$default. */
    private static final MethodHandle ADD_PATH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            NEW = lookup.findConstructor(ImageVector.Builder.class, MethodType.methodType(void.class, String.class,
                    float.class, float.class, float.class, float.class, long.class, int.class, boolean.class, int.class,
                    DefaultConstructorMarker.class));
            ADD_PATH = lookup.findStatic(ImageVector.Builder.class, "addPath-oIyEayM$default", MethodType.methodType(
                    ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class,
                    Brush.class, float.class, Brush.class, float.class, float.class, int.class, int.class, float.class,
                    float.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup leaves Zx unusable: every later use throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ImageVector.Builder real;

    public Zx(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        try {
            // invokeExact needs the exact parameter types, hence the null cast to
            // DefaultConstructorMarker. Each set bit of mask makes the builder ignore the matching
            // argument: bits 5 and 6 (0x60) drop tintColor and tintBlendMode.
            this.real = (ImageVector.Builder) NEW.invokeExact(name, defaultWidth, defaultHeight, viewportWidth,
                    viewportHeight, tintColor, tintBlendMode, autoMirror, mask, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable; only checked exceptions are wrapped here, while
            // unchecked ones pass through unchanged.
            throw new IllegalStateException(e);
        }
    }

    /** addPath(pathData, fill = fill); every other parameter defaulted (mask bits 1, 2 and 4-13). */
    public static void a(Zx builder, List<?> pathData, N10 fill) {
        try {
            // 0x3FF6 leaves only bit 0 (pathData) and bit 3 (fill) clear, so the values in every
            // other slot are ignored. fill.real must be a Brush, or the cast throws.
            ImageVector.Builder unused = (ImageVector.Builder) ADD_PATH.invokeExact(builder.real, (List) pathData, 0,
                    (String) null, (Brush) fill.real, 0.0F, (Brush) null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0x3FF6, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public ay b() {
        return new ay(real.build());
    }
}
