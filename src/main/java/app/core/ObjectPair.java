/*
 * An immutable pair of two objects, and either of them may be null.
 */
package app.core;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
