package app.core;

/**
 * com.google.firebase.components.Dependency under its renamed name: the depended-on interface (key) and its
 * type as kind (0 optional, 1 required, 2 set).
 */
public class Dependency {
    public final ComponentKey key;
    public final int kind;
    public int injection;

    public Dependency(ComponentKey key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
