/*
 * Annotation type with no elements; only its presence carries meaning.
 */
package app.core;

public @interface SessionMarker {
}
