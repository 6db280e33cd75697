package app.core;

/**
 * A marker interface with no members.
 */
public interface Token {
}
