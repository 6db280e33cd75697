package app.core;

/** androidx.compose.runtime.CompositionLocalMap under the name HO (the composer hands out a LocalsMap). */
public interface HO {
}
