/*
 * FileStore subtype that passes its two files and string straight to the parent.
 */
package app.core;

import java.io.File;

public final class ScopedFileStore extends FileStore
{
    public ScopedFileStore(final File file,
                            final File file2,
                            final String str)
    {
        super(file, file2, str);
    }
}
