/*
 * Exposes the shared ComposeDefaults instance as a constant on the interface.
 */
package app.core;

public interface DefaultBoundary {

    public static final ComposeDefaults DEFAULT = ComposeDefaults.INSTANCE;

}
