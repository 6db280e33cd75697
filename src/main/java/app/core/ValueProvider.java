/*
 * A base type whose subclasses supply a FloatRect each time it is asked.
 */
package app.core;

public abstract class ValueProvider {
    public abstract FloatRect provide();
}
