package app.core;

/** Compose foundation's text HandleState under a renamed name: which handles a text field shows. */
public enum SelectionMode {
    None,
    Selection,
    Cursor
}
