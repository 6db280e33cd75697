package app.core;

/** One of several small fixed objects (style extractors and the like) told apart by tag. */
public final class BuilderScope {
    public final int tag;

    public BuilderScope(int tag) {
        this.tag = tag;
    }
}
