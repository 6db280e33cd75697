package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer's current androidx.compose.runtime.CompositionLocalMap, wrapped so that it is also every name the
 * callers give it (HO, LocalValues, LocalValueMap, LocalMap, LocalValuesMap, LocalScopeMap, CompositionLocals,
 * StateHolder). Equal to a wrapper of the same map; node setters unwrap it.
 */
public final class LocalsMap implements CompositionLocalMap, HO, LocalValues, LocalValueMap, LocalMap, LocalValuesMap,
        LocalScopeMap, CompositionLocals, StateHolder {
    final CompositionLocalMap real;

    LocalsMap(CompositionLocalMap real) {
        this.real = real instanceof LocalsMap ? ((LocalsMap) real).real : real;
    }

    /** The real map behind a wrapper, or the value itself. */
    static Object unwrap(Object value) {
        return value instanceof LocalsMap ? ((LocalsMap) value).real : value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    /** A map of locals holds no single state value. */
    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("composition-local map");
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("composition-local map");
    }

    @Override
    public void update(Object value) {
        throw new UnsupportedOperationException("composition-local map");
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(unwrap(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
