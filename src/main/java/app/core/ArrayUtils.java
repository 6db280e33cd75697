package app.core;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * R8-merged helper bag under the name ArrayUtils: setOf / toSet / toMutableSet over arrays, TypefaceCompatUtil's temp-file
 * helpers, and the camera-off icon.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set<String> setOf(String[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    public static <T> T toSet(String[] values) {
        return toMutableSet(values);
    }

    /** ArraysKt.toMutableSet. */
    @SuppressWarnings("unchecked")
    public static <T> T toMutableSet(String[] values) {
        return (T) new LinkedHashSet<>(Arrays.asList(values));
    }

    /** CollectionsKt.toSet over an iterable. */
    @SuppressWarnings("unchecked")
    public static <T> T toElements(Object values) {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        for (Object value : (Iterable<?>) values) {
            set.add(value);
        }
        return (T) set;
    }

    /** TypefaceCompatUtil.getTempFile: a new temp file in the cache directory, or null. */
    public static File getCacheFile(Context context) {
        return androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
    }

    /** TypefaceCompatUtil.copyToFile: copies raw resource [resId] to [target]; false when the copy fails. */
    public static boolean copyResourceToFile(File target, Resources resources, int resId) {
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(target, resources, resId);
    }

    @SuppressWarnings("unchecked")
    public static <T> T cameraOffIcon() {
        return (T) androidx.compose.material.icons.filled.VideocamOffKt.getVideocamOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
