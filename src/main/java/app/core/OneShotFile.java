package app.core;

import java.io.File;

/**
 * Returns [rootDir] on the first call, and `null` on all subsequent ones.
 */
public final class OneShotFile extends RootDirectory {
    public boolean consumed;

    public OneShotFile(File rootDir) {
        super(rootDir);
    }

    @Override
    public final File getRoot() {
        // Once consumed is true, every later call returns null.
        if (consumed) return null;
        consumed = true;
        return rootDir;
    }
}
