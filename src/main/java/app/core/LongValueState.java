package app.core;

/** androidx.compose.runtime.LongState under the name LongValueState (getLong is its long value). */
public interface LongValueState {
    long getLong();
}
