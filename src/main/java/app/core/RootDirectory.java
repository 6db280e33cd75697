/*
 * Base class holding a required, non-null root file; subclasses choose which directory they
 * expose.
 */
package app.core;

import java.io.File;

public abstract class RootDirectory {
    public final File root;

    public RootDirectory(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File getDirectory();
}
