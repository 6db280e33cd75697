/*
 * Marker interface that adds no members to KeyedElement.
 */
package app.core;

public interface ScrollStateContract extends KeyedElement {
}
