/*
 * Takes a one-time copy of another option map: the constructor reads each source key once and
 * stores its value and entry in two insertion-ordered maps. Every later lookup answers from those
 * copies, so keys added to the source afterwards are not seen. Lookups that need the key
 * (getEntry, getDefault, putValue) throw IllegalArgumentException when it is absent, while
 * containsKey and getOrDefault do not.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** CameraX OptionsBundle under its renamed name: options with their priorities, in insertion order. */
public class OptionsSnapshot implements OptionBundle {
    /**
     * Built from a null source, so it holds no keys and every required lookup on it throws.
     */
    public static final OptionsSnapshot EMPTY = new OptionsSnapshot(null);

    final LinkedHashMap<AttributeKey, Object> values = new LinkedHashMap<>();
    final LinkedHashMap<AttributeKey, AttributeEntry> entries = new LinkedHashMap<>();
    /** Handlers registered through addObserver. */
    final List<RequestHandler> observers = new ArrayList<>();

    /**
     * A null source leaves both maps empty.
     */
    public OptionsSnapshot(AttributeMap source) {
        if (source != null) {
            for (Object key : source.keys()) {
                AttributeKey k = (AttributeKey) key;
                values.put(k, source.getDefault(k));
                entries.put(k, source.getEntry(k));
            }
        }
    }

    public static OptionsSnapshot of(MutableOptions options) {
        return new OptionsSnapshot(options);
    }

    /**
     * Same result as of; both only wrap the constructor.
     */
    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(options);
    }

    @Override
    public Set getAllowed(AttributeKey key) {
        // At most one entry is returned because only one entry is kept per key; an absent key
        // gives an empty set.
        AttributeEntry entry = entries.get(key);
        return entry == null ? Collections.emptySet() : Collections.singleton(entry);
    }

    @Override
    public Set keys() {
        // A fresh read-only copy in insertion order, so callers cannot change the stored keys
        // through it.
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public void addObserver(RequestHandler cb) {
        observers.add(cb);
    }

    @Override
    public AttributeEntry getEntry(AttributeKey key) {
        AttributeEntry entry = entries.get(key);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return entry;
    }

    @Override
    public Object getDefault(AttributeKey key) {
        // Checks membership rather than testing for null, so a key stored with a null value
        // returns null instead of throwing.
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public boolean containsKey(AttributeKey key) {
        return values.containsKey(key);
    }

    @Override
    public Object getOrDefault(AttributeKey key, Object fallback) {
        // A key present with a null value yields null, not the fallback.
        return values.containsKey(key) ? values.get(key) : fallback;
    }

    /** retrieveOptionWithPriority: the value when it was stored with that priority. */
    @Override
    public Object putValue(AttributeKey key, AttributeEntry value) {
        // Compares by identity, so an equal but distinct entry throws; an absent key with a null
        // entry passes the check and returns null.
        if (entries.get(key) != value) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + value);
        }
        return values.get(key);
    }
}
