/*
 * Wraps a ScatterMap as a value: two holders are equal when their maps are equal, the hash is the
 * map's hash, and toString labels the holder MutableScatterMultiMap.
 */
package app.core;
import androidx.collection.ScatterMap;

public final class MultiMapHolder {
    public final ScatterMap map;

    public MultiMapHolder(ScatterMap scatterMap) {
        this.map = scatterMap;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof MultiMapHolder) && Intrinsics.areEqual(this.map, ((MultiMapHolder) obj).map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ")";
    }
}
