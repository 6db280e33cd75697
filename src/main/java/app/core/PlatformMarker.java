/*
 * Marker interface that adds no members to CallbackHolder.
 */
package app.core;

public interface PlatformMarker extends CallbackHolder {
}
