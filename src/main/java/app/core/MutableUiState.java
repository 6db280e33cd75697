package app.core;

/** A state (androidx.compose.runtime.State) under the name MutableUiState (read as a ReadableState too). */
public interface MutableUiState extends ReadableState {
}
