package app.core;

import java.util.LinkedHashSet;

/** kotlin.collections.builders.SetBuilder (buildSet's builder) under a renamed name: an insertion-ordered set. */
public final class NameSet extends LinkedHashSet<Object> {
    public NameSet() {
    }
}
