package app.core;

/** com.google.firebase.components.ComponentFactory under a renamed name: builds a component from its container. */
public interface ComponentFactory {
    Object createComponent(ComponentContainer c);
}
