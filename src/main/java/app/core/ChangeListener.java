/*
 * Callback that receives a cancellation cause together with an integer value.
 */
package app.core;

public interface ChangeListener {
    void onChanged(CancellationCause cause, int value);
}
