/*
 * Exposes one shared CallStyle built from the factory's default node.
 */
package app.core;

public abstract class CallUiDefaults {
    public static final CallStyle defaultStyle = new CallStyle(ComposeNodeFactory.DEFAULT_NODE);
}
