package app.core;

import java.util.Objects;

/** Firebase CycleDetector's Dep under a renamed name: a provided key and whether it goes into a set. */
public final class DependencyKey {
    public final ComponentKey type;
    public final boolean set;

    public DependencyKey(ComponentKey type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DependencyKey && ((DependencyKey) o).type.equals(type) && ((DependencyKey) o).set == set;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, set);
    }
}
