package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValuesMap (the composer hands out a LocalsMap). */
public interface LocalValuesMap {
}
