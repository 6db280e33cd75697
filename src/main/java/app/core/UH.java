package app.core;

import androidx.compose.runtime.MutableState;

/**
 * androidx.compose.runtime.MutableState under its R8 name. The state objects are ObservableState's wrappers
 * around real snapshot states, which are to carry this name too.
 */
public interface UH extends MutableState<Object> {
}
