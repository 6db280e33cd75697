/*
 * A static wrapper that deletes a file or a whole directory tree with Kotlin's deleteRecursively
 * and returns its boolean result.
 */
package app.core;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt.deleteRecursively under a renamed name. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
