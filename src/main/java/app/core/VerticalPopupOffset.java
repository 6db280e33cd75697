/*
 * Places a popup vertically against its anchor bounds by combining anchor alignment, menu
 * alignment and a fixed offset in read. It is a value type: equals compares both alignments and
 * the offset, and hashCode and toString are built from the same three fields.
 */
package app.core;

public final class VerticalPopupOffset implements ReadCallback {
    public final Alignment anchorAlignment;
    public final int offset;
    public final Alignment menuAlignment;

    public VerticalPopupOffset(Alignment alignment, Alignment alignment2, int i) {
        this.menuAlignment = alignment;
        this.anchorAlignment = alignment2;
        this.offset = i;
    }

    @Override
    public final int read(PopupBounds popupBounds, long j, int i) {
        // y = top + anchor alignment within the anchor height − menu alignment within the menu
        // size i + offset. For example, with top 50, anchor term 100, menu term 40 and offset 8,
        // the result is 118.
        return popupBounds.top + this.anchorAlignment.align(0, popupBounds.height()) + (-this.menuAlignment.align(0, i)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPopupOffset)) {
            return false;
        }
        VerticalPopupOffset verticalPopupOffset = (VerticalPopupOffset) obj;
        // Alignments are compared with equals, while hashCode uses only their bias values, so
        // equal objects always produce equal hashes.
        return this.menuAlignment.equals(verticalPopupOffset.menuAlignment) && this.anchorAlignment.equals(verticalPopupOffset.anchorAlignment) && this.offset == verticalPopupOffset.offset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + JsonUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return JsonUtils.finishWithInt(new StringBuilder("Vertical(menuAlignment=").append(this.menuAlignment).append(", anchorAlignment=").append(this.anchorAlignment).append(", offset="), this.offset, ')');
    }
}
