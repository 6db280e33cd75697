package app.core;

/** Firebase LibraryVersionComponent.VersionExtractor under its renamed name; kind picks the value read off the Context. */
public final class ValueExtractor {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }
}
