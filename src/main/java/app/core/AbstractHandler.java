/*
 * Abstract `TextIndent` subtype that declares nothing of its own.
 */
package app.core;

public abstract class AbstractHandler extends TextIndent {
}
