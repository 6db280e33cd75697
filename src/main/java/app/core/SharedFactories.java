/*
 * Two shared static instances, a LambdaBase and a MapProvider, created once.
 */
package app.core;

public final class SharedFactories {
    public static final LambdaBase listFactory = new LambdaBase(13);
    public static final MapProvider mapFactory = new MapProvider(13);
}
