package app.core;

/** The suspend collector SuspendDelegate hands each emitted value to (value, continuation). */
public interface SuspendHandler {
    Object handle(Object value, pk continuation);
}
