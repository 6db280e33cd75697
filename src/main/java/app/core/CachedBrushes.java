/*
 * Holds five fixed BrushSpec values, with equality, hashing and text form that each cover all five
 * fields in declaration order.
 */
package app.core;

public final class CachedBrushes {
    public final BrushSpec chassis;
    public final BrushSpec oled;
    public final BrushSpec oledTx;
    public final BrushSpec emeraldCyan;
    public final BrushSpec panelGradient;

    /**
     * Arguments map to fields by position. Nothing checks for null, but a null field later makes
     * hashCode and equals throw NullPointerException.
     */
    public CachedBrushes(BrushSpec chassisBrush, BrushSpec oledBrush, BrushSpec oledtxBrush, BrushSpec emeraldBrush, BrushSpec gradientBrush) {
        this.chassis = chassisBrush;
        this.oled = oledBrush;
        this.oledTx = oledtxBrush;
        this.emeraldCyan = emeraldBrush;
        this.panelGradient = gradientBrush;
    }

    @Override public String toString() {
        return "CachedBrushes(chassis=" + chassis + ", oled=" + oled + ", oledTx=" + oledTx +
                ", emeraldCyan=" + emeraldCyan + ", panelGradient=" + panelGradient + ")";
    }

    @Override public int hashCode() {
        // Folds the five field hashes in declaration order with multiplier 31, so two instances
        // holding the same brushes in different slots usually hash differently.
        return (((((chassis.hashCode() * 31 + oled.hashCode()) * 31 + oledTx.hashCode()) * 31 + emeraldCyan.hashCode()) * 31 + panelGradient.hashCode()));
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedBrushes)) return false;
        CachedBrushes that = (CachedBrushes) other;
        // Compares field by field with each BrushSpec's own equals and stops at the first
        // mismatch; the order is the same as in hashCode.
        if (!chassis.equals(that.chassis)) return false;
        if (!oled.equals(that.oled)) return false;
        if (!oledTx.equals(that.oledTx)) return false;
        if (!emeraldCyan.equals(that.emeraldCyan)) return false;
        return panelGradient.equals(that.panelGradient);
    }
}
