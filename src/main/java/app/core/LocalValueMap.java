package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValueMap (the composer hands out a LocalsMap). */
public interface LocalValueMap {
}
