/*
 * Value wrapper around a possibly null DisplayCutout, with equality, hash and text all based on
 * the wrapped cutout.
 */
package app.core;

import android.view.DisplayCutout;

public final class DisplayCutoutHolder
{
    public final DisplayCutout cutout;
    
    public DisplayCutoutHolder(final DisplayCutout cutout) {
        this.cutout = cutout;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals this one. Two holders
        // of null are equal.
        if (other == null || DisplayCutoutHolder.class != other.getClass()) {
            return false;
        }
        final DisplayCutoutHolder displayCutoutHolder = (DisplayCutoutHolder)other;
        final DisplayCutout cutout = this.cutout;
        final DisplayCutout cutout2 = displayCutoutHolder.cutout;
        boolean equals;
        if (cutout == null) {
            equals = (cutout2 == null);
        }
        else {
            equals = cutout.equals((Object)cutout2);
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        // Null maps to 0, which matches equals treating two null cutouts as equal.
        return (this.cutout == null) ? 0 : this.cutout.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
