/*
 * Pairs a viewport source with a placeable node. It is valid only while that node's layout node is
 * attached. Equality uses both parts, and the hash is the placeable's hash plus 31 times the
 * result's hash.
 */
package app.core;

public final class PlaceableResult implements ValidityScope {
    public final ViewportSource result;
    public final PlaceableNode placeable;

    public PlaceableResult(ViewportSource viewportSource, PlaceableNode placeableNode) {
        this.result = viewportSource;
        this.placeable = placeableNode;
    }

    @Override
    public final boolean isValid() {
        // Checked anew on each call, so the same object becomes invalid as soon as its layout node
        // detaches.
        return this.placeable.getLayoutNode().isAttached();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult other = (PlaceableResult) obj;
        return KotlinHelpers.areEqual(this.result, other.result) && KotlinHelpers.areEqual(this.placeable, other.placeable);
    }

    @Override
    public final int hashCode() {
        return this.placeable.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }
}
