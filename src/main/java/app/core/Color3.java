package app.core;

/**
 * androidx.compose.ui.text.font.FontFamily as the callers' local type Color3 (the value read is n40.c, an Ev). The real
 * class is sealed, so the family holders (Ev) implement this; the text adapters unwrap them.
 */
public interface Color3 {
}
