package app.core;

/** An obfuscator-merged lambda class; the id selects what it stands for (17: the datatransport uptime clock). */
public final class TypefaceResolver {
    public final int id;

    public TypefaceResolver(int id) {
        this.id = id;
    }
}
