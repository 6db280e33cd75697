/*
 * Contract for an object that reports a Class through getType.
 */
package app.core;

public interface ClassProvider {
    Class getType();
}
