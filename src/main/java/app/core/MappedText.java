package app.core;

import androidx.compose.ui.text.input.TransformedText;

/** androidx.compose.ui.text.input.TransformedText under a renamed name: its offset mapping as offsetMap. */
public final class MappedText {
    public final OffsetMap offsetMap;

    public MappedText(TransformedText real) {
        this.offsetMap = new OffsetMap(real);
    }

    /** The text's OffsetMapping: mapOffset is originalToTransformed. */
    public static final class OffsetMap {
        private final TransformedText real;

        OffsetMap(TransformedText real) {
            this.real = real;
        }

        public int mapOffset(int offset) {
            return real.getOffsetMapping().originalToTransformed(offset);
        }
    }
}
