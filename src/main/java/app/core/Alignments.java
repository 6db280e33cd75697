/*
 * Constant Alignment values, each built once when the interface is first read, by calling
 * Alignment.of with one of seven position names. Every field with the same name argument holds its
 * own object, but those objects compare equal through Alignment.equals, because each one wraps the
 * same Compose singletons. Any field can be passed wherever the app wants a 2D alignment, a
 * one-axis alignment or an arrangement, since Alignment implements all of them.
 */
package app.core;

/**
 * Alignment.Companion's constants (TopStart, Center, CenterVertically, Start ...) under renamed
 * names; each value is the app's Alignment, which is every alignment and arrangement name at once.
 */
public interface Alignments {
    /**
     * Every field from here through topVertical comes from of("topStart"). That gives a Start
     * horizontal alignment and a Top vertical alignment, with Arrangement.Start for rows and
     * Arrangement.Top for columns.
     */
    Alignment BOX_DEFAULT = Alignment.of("topStart");
    Alignment COLUMN_DEFAULT = Alignment.of("topStart");
    Alignment ROW_DEFAULT = Alignment.of("topStart");
    Alignment START = Alignment.of("topStart");
    Alignment TOP = Alignment.of("topStart");
    Alignment TOP_START = Alignment.of("topStart");
    Alignment actionRow = Alignment.of("topStart");
    Alignment alignment = Alignment.of("topStart");
    Alignment box = Alignment.of("topStart");
    Alignment boxAlignment = Alignment.of("topStart");
    Alignment column = Alignment.of("topStart");
    Alignment columnAlignment = Alignment.of("topStart");
    Alignment columnStart = Alignment.of("topStart");
    Alignment defaultAlignment = Alignment.of("topStart");
    Alignment defaultArrangement = Alignment.of("topStart");
    Alignment row = Alignment.of("topStart");
    Alignment rowAlignment = Alignment.of("topStart");
    Alignment rowTop = Alignment.of("topStart");
    Alignment start = Alignment.of("topStart");
    Alignment startHorizontal = Alignment.of("topStart");
    Alignment top = Alignment.of("topStart");
    Alignment topArrangement = Alignment.of("topStart");
    Alignment topStart = Alignment.of("topStart");
    Alignment topVertical = Alignment.of("topStart");
    /**
     * The CENTER_HORIZONTALLY and CENTER_VERTICALLY fields also use "center", so each one centers
     * on both axes and arranges with Arrangement.Center on both.
     */
    Alignment CENTER = Alignment.of("center");
    Alignment CENTER_HORIZONTALLY = Alignment.of("center");
    Alignment CENTER_VERTICALLY = Alignment.of("center");
    Alignment center = Alignment.of("center");
    Alignment centerAlignment = Alignment.of("center");
    Alignment centerHorizontal = Alignment.of("center");
    Alignment centerHorizontally = Alignment.of("center");
    Alignment centerVertical = Alignment.of("center");
    Alignment centerVerticalAlignment = Alignment.of("center");
    Alignment centerVertically = Alignment.of("center");
    Alignment rowCenter = Alignment.of("center");
    Alignment topCenter = Alignment.of("topCenter");
    /**
     * END uses "topEnd", which pairs a horizontal End with a vertical Top, and Arrangement.End for
     * rows with Arrangement.Top for columns.
     */
    Alignment END = Alignment.of("topEnd");
    Alignment topEnd = Alignment.of("topEnd");
    Alignment bottomStart = Alignment.of("bottomStart");
    Alignment bottomCenter = Alignment.of("bottomCenter");
    Alignment BOTTOM_END = Alignment.of("bottomEnd");
    Alignment bottomEnd = Alignment.of("bottomEnd");
}
