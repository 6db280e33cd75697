package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalMap (the composer hands out a LocalsMap). */
public interface LocalMap {
}
