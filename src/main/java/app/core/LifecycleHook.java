/*
 * Marker interface that adds no members to Flagged.
 */
package app.core;

public interface LifecycleHook extends Flagged {
}
