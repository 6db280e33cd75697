/*
 * Int-backed widget kind with value-based equality and hashing and a readable name.
 */
package app.core;

public final class WidgetType {
    public final int value;

    public WidgetType(int i) {
        this.value = i;
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WidgetType) && this.value == ((WidgetType) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        int i = this.value;
        // Values 0 through 6 map to names, so 3 gives RadioButton; anything else, such as 9 or -1,
        // gives Unknown.
        return valuesEqual(i, 0) ? "Button" : valuesEqual(i, 1) ? "Checkbox" : valuesEqual(i, 2) ? "Switch" : valuesEqual(i, 3) ? "RadioButton" : valuesEqual(i, 4) ? "Tab" : valuesEqual(i, 5) ? "Image" : valuesEqual(i, 6) ? "DropdownList" : "Unknown";
    }
}
