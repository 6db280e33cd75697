/*
 * Annotation type that declares no members and carries no values.
 */
package app.core;

public @interface MetaMarker {}
