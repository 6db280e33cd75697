/*
 * A read-only source of a single value, returned as an Object.
 */
package app.core;

public interface ValueHolder {
    Object getValue();
}
