package app.core;

import java.util.Set;

/**
 * com.google.firebase.components.Component under a renamed name: the keys it provides, its dependencies,
 * eagerness (0 lazy, 1 always, 2 in the default app) and kind (0 value, else into a set).
 */
public final class ComponentSpec {
    public Set<ComponentKey> provides;
    public Set<Dependency> dependencies;
    public int eagerness;
    public int kind;
    /** Creates the component's instance from the container. */
    public com.google.firebase.components.ComponentFactory factory;
}
