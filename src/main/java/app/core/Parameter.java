/*
 * Abstract base for a parameter that holds two int indices. Subclasses implement bind against
 * Compose's operation argument container, applier, slot writer and remember manager.
 */
package app.core;

public abstract class Parameter {
    public final int firstIndex;
    public final int secondIndex;

    public abstract void bind(androidx.compose.runtime.changelist.OperationArgContainer values, androidx.compose.runtime.Applier<?> target, androidx.compose.runtime.SlotWriter editor, androidx.compose.runtime.RememberManager observer);

    public Parameter(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    /**
     * Bit 1 of mask zeroes firstIndex and bit 2 zeroes secondIndex, so (5, 7, mask 2) stores (5,
     * 0).
     */
    public Parameter(int firstIndex, int secondIndex, int mask) {
        this((mask & 1) != 0 ? 0 : firstIndex, (mask & 2) != 0 ? 0 : secondIndex);
    }

    public String describeIntParameter(int index) {
        return "IntParameter(" + index + ")";
    }

    public String describeObjectParameter(int index) {
        return "ObjectParameter(" + index + ")";
    }

    /**
     * Returns the simple class name, or an empty string when there is none, as with anonymous
     * subclasses.
     */
    public final String toString() {
        String className = ReflectionFactoryHolder.kClassOf(getClass()).getSimpleName();
        if (className == null) {
            return "";
        }
        return className;
    }
}
