/*
 * Declares no members of its own and only extends BaseModifier.
 */
package app.core;

public interface PointerInputModifier extends BaseModifier {
}
