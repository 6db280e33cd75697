/*
 * Listener implementation that declares no members, so it supplies only what the interface itself
 * provides.
 */
package app.core;

public final class EmptyListener implements Listener {
}
