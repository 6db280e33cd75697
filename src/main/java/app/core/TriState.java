/*
 * Three-valued check state: on, off, or indeterminate.
 */
package app.core;

public enum TriState {
    On,
    Off,
    Indeterminate;

    private TriState() {
    }
}
