/*
 * A marker interface that adds nothing to Tag.
 */
package app.core;

public interface SessionInterface extends Tag {}
