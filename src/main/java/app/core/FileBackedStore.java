/*
 * Abstract RootDirectory subtype that only passes its File to the superclass constructor.
 */
package app.core;

import java.io.File;

public abstract class FileBackedStore extends RootDirectory {
    public FileBackedStore(File file) {
        super(file);
    }
}
