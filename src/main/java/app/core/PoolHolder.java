/*
 * Two shared static FixedPool instances, each built with the argument 20.
 */
package app.core;

public abstract class PoolHolder {
    public static final FixedPool primaryPool = new FixedPool(20);
    public static final FixedPool secondaryPool = new FixedPool(20);
}
