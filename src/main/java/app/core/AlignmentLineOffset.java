/*
 * A keyed element whose key is always VerticalAlignmentKey and which exposes a weight.
 */
package app.core;

public interface AlignmentLineOffset extends KeyedElement {
    @Override
    default ElementKey getKey() {
        return VerticalAlignmentKey.INSTANCE;
    }

    float getWeight();
}
