/*
 * Value holder for one flag, whether font padding is included; equality, hash and text form depend
 * on that flag alone.
 */
package app.core;

public final class PlatformParagraphStyle {
    /**
     * Default and the no-argument constructor both give false.
     */
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformParagraphStyle)) return false;
        return this.includeFontPadding == ((PlatformParagraphStyle) other).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Hash is 0 plus 31 times the flag's hash, so equal flags always hash equally.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        // The emoji support part is fixed text, not a field.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
