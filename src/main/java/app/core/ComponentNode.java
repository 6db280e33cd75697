package app.core;

import java.util.HashSet;

/** com.google.firebase.components.CycleDetector.ComponentNode under its renamed name: one component and its edges. */
public final class ComponentNode {
    public final ComponentSpec component;
    public final HashSet<ComponentNode> dependencies = new HashSet<>();
    public final HashSet<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(ComponentSpec component) {
        this.component = component;
    }
}
