/*
 * Declares an abstract class with no members, so subclasses get only what Object provides.
 */
package app.core;

public abstract class AbstractPlaceholder {}
