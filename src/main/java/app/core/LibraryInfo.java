package app.core;

/** Firebase LibraryVersion under its renamed name: a library name and its version. */
public final class LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryInfo(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }

    /** FirebaseCommonRegistrar.safeValue: spaces and slashes become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
