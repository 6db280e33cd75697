package app.core;

/**
 * androidx.compose.ui.Modifier under a renamed name (base of the app's modifier names); it is also
 * Combiner, the decompiled copy of Modifier.
 */
public interface Modifier2 extends androidx.compose.ui.Modifier, Combiner {
}
