package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalScopeMap (the composer hands out a LocalsMap). */
public interface LocalScopeMap {
}
