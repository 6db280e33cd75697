/*
 * Static bridges that let callers holding loosely typed values reach Compose, AndroidX and Play
 * services APIs. Two Compose functions with hyphenated JVM names, which Java source cannot call
 * directly, are looked up once in the static block and invoked as method handles. The image
 * bridges unwrap each argument by type check and fall back to a reflective field search in inner
 * for holder objects. The three parcel bridges go in a fixed order: h0 opens the header, d0 writes
 * fields, and i0 closes the header at the position h0 returned.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockOpenKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.core.graphics.drawable.DrawableKt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

/**
 * R8-merged helper bag under the name I2: ComposedModifierKt.materializeModifier, BorderStroke(width, color),
 * foundation Image (bitmap and painter forms), Drawable.toBitmap, SafeParcelWriter and one material icon.
 */
public final class I2 {
    /** BorderStroke-cXLIe8U(width, color): mangled for its Dp and Color parameters, so reached by handle. */
    private static final MethodHandle BORDER_STROKE;
    /** Image-5h-nEew(bitmap, ..., filterQuality, composer, changed, default): the bitmap Image (mangled). */
    private static final MethodHandle IMAGE_BITMAP;
    /**
     * Stays null until the first L() call builds it, then the same instance is reused.
     */
    private static ay lockOpen;

    static {
        // Both lookups run once, at class load; each MethodType must match the target's parameter
        // and return types exactly, or findStatic throws.
        try {
            BORDER_STROKE = MethodHandles.publicLookup().findStatic(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
                    MethodType.methodType(BorderStroke.class, float.class, long.class));
            IMAGE_BITMAP = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew",
                    MethodType.methodType(void.class, ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class,
                            androidx.compose.ui.Alignment.class, ContentScale.class, float.class, ColorFilter.class,
                            int.class, androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Wrapping the failure makes class initialization fail, so later uses of I2 raise
            // NoClassDefFoundError instead of retrying the lookup.
            throw new ExceptionInInitializerError(e);
        }
    }

    private I2() {
    }

    /** composer.materialize(modifier). */
    public static OG N(fj composer, OG modifier) {
        return ComposeHelper.materialize(composer, modifier);
    }

    /** Icons.Filled.LockOpen (the channel owner's passcode icon). */
    public static ay L() {
        // A plain null check guards the cache, so the icon is wrapped on the first call and the
        // stored instance is returned afterwards.
        if (lockOpen == null) {
            lockOpen = new ay(LockOpenKt.getLockOpen(Icons.Filled.INSTANCE));
        }
        return lockOpen;
    }

    /** BorderStroke(width.dp, color). */
    @SuppressWarnings("unchecked")
    public static <T> T c(float width, long color) {
        try {
            // invoke, rather than invokeExact, adapts the handle's BorderStroke return to the
            // erased T; width and color go in as primitive float and long to match the looked-up
            // type.
            return (T) BORDER_STROKE.invoke(width, color);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through unchanged; only the checked Throwable that invoke
            // declares is wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drawable.toBitmap() at its intrinsic size. */
    public static Bitmap X(Drawable drawable) {
        // Uses the drawable's intrinsic width and height, and a null config leaves the bitmap
        // format to toBitmap.
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /** SafeParcelWriter.beginObjectHeader (header id 20293). */
    public static int h0(Parcel parcel, int headerId) {
        // The returned start position must be handed to i0 after the fields are written.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** SafeParcelWriter.writeParcelable(parcel, id, value, flags, false). */
    public static void d0(Parcel parcel, int id, Parcelable value, int flags) {
        // The final false means a null value writes nothing, instead of writing a null field.
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** SafeParcelWriter.finishObjectHeader. */
    public static void i0(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in compiled form. */
    public static void f(Object painter, String description, Object modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, fj composer, int changed, int defaults) {
        // A Painter is used as it is; any other object is searched by inner for a Painter field.
        Painter real = painter instanceof Painter p ? p : (Painter) inner(painter, Painter.class);
        // An absent alignment or content scale is passed as null with its default-mask bit set,
        // bit 3 (0x8) for alignment and bit 4 (0x10) for contentScale, so Image falls back to its
        // own default. Example: a real ContentScale with a non-Alignment adds only 0x8.
        ImageKt.Image(real, description, UiModifier.unwrap(modifier),
                alignment instanceof androidx.compose.ui.Alignment a ? a : null,
                contentScale instanceof ContentScale s ? s : null, alpha,
                colorFilter instanceof ColorFilter cf ? cf : null, composer, changed,
                defaults | (contentScale instanceof ContentScale ? 0 : 0x10)
                        | (alignment instanceof androidx.compose.ui.Alignment ? 0 : 0x8));
    }

    /** Image(bitmap, contentDescription, modifier, contentScale = ...) in compiled form (alignment, alpha, filter default). */
    public static void g(Object image, String description, Object modifier, Object contentScale, fj composer,
            int changed, int defaults) {
        try {
            // 0xe8 sets bits 3, 5, 6 and 7, which mark alignment, alpha, colorFilter and
            // filterQuality as defaulted. Image therefore replaces the null, 1.0f, null and 0
            // passed here with its own defaults. 0x10 is added the same way when contentScale is
            // not a ContentScale.
            IMAGE_BITMAP.invoke(imageBitmap(image), description, UiModifier.unwrap(modifier), null,
                    contentScale instanceof ContentScale s ? s : null, 1.0f, null, 0, composer, changed,
                    defaults | 0xe8 | (contentScale instanceof ContentScale ? 0 : 0x10));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tries, in order: an ImageBitmap as it is, an Android Bitmap wrapped by asImageBitmap, a
     * holder's ImageBitmap field, and then a holder's Bitmap field wrapped the same way.
     */
    private static ImageBitmap imageBitmap(Object image) {
        if (image instanceof ImageBitmap b) {
            return b;
        }
        if (image instanceof Bitmap b) {
            return AndroidImageBitmap_androidKt.asImageBitmap(b);
        }
        Object held = inner(image, ImageBitmap.class);
        return held != null ? (ImageBitmap) held : AndroidImageBitmap_androidKt.asImageBitmap((Bitmap) inner(image, Bitmap.class));
    }

    /** The value a renamed holder (such as r3, JN) keeps of the real type. */
    private static Object inner(Object holder, Class<?> type) {
        // Climbs from the holder's class through each superclass, so inherited fields are found
        // too. The loop ends when getSuperclass returns null above Object.
        for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The first declared field assignable to the requested type is read.
                // getDeclaredFields has no set order, so a holder with two matching fields may
                // yield either.
                if (type.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        return field.get(holder);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Null when no field in the hierarchy matches.
        return null;
    }
}
