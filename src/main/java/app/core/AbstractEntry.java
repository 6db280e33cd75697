/*
 * Abstract base that declares nothing of its own, so subclasses get exactly AbstractHandler's
 * members.
 */
package app.core;

public abstract class AbstractEntry extends AbstractHandler {
}
