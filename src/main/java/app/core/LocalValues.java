package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValues (the composer hands out a LocalsMap). */
public interface LocalValues {
}
