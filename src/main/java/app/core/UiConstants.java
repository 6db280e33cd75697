package app.core;

/** Alignment.Companion members under a renamed name; the values are Alignments'. */
public final class UiConstants {
    public static final Alignment START = Alignments.START;
    public static final Alignment CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final Alignment TOP = Alignments.TOP;
    public static final Alignment centerVertically = Alignments.centerVertically;
    public static final Alignment columnStart = Alignments.start;

    private UiConstants() {
    }
}
