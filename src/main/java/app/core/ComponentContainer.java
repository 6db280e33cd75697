package app.core;

/** com.google.firebase.components.ComponentContainer under a renamed name: looks components up by qualified key. */
public interface ComponentContainer {
    Object get(ComponentKey key);
}
