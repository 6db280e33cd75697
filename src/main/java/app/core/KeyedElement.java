package app.core;

/**
 * Element that reports its key, used to look it up in a context by that key.
 */
public interface KeyedElement extends Vk {
    Uk getKey();
}
