/*
 * A FontSource subtype that adds no members of its own.
 */
package app.core;

public interface FontFamilyProvider extends FontSource {
}
