/*
 * Chooses which text position something is anchored to: the cursor, the selection start or the
 * selection end.
 */
package app.core;

public enum CursorAnchor {
    Cursor,

    SelectionStart,

    SelectionEnd,
}
