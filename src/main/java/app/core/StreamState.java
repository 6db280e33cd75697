/*
 * Two stream states: idle or streaming.
 */
package app.core;

public enum StreamState {
    IDLE,
    STREAMING
}
