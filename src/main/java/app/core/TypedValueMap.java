/*
 * Persistent map that only looks up LocalKey keys and LocalValue values. A lookup with any other
 * key or value type answers as absent and never reaches the typed base methods. EMPTY is one
 * shared instance with zero entries.
 */
package app.core;

import java.util.Map;

import app.core.HO;

public final class TypedValueMap extends PersistentValueMap implements HO {
    public static final TypedValueMap EMPTY = new TypedValueMap(MapNode.EMPTY, 0);

    public TypedValueMap(MapNode node, int size) {
        super(node, size);
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof LocalKey)) return false;
        return super.containsKey((LocalKey) key);
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof LocalValue)) return false;
        return super.containsValue((LocalValue) value);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof LocalKey)) return null;
        return super.get((LocalKey) key);
    }

    @Override
    public Object getOrDefault(Object key, Object fallback) {
        // A foreign key gets the fallback back unchanged. With a LocalKey, a non-null fallback
        // that is not a LocalValue throws on the cast.
        if (!(key instanceof LocalKey)) return fallback;
        return super.getOrDefault((LocalKey) key, (LocalValue) fallback);
    }
}
