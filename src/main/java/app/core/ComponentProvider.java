package app.core;

import com.google.firebase.components.ComponentFactory;

/** com.google.firebase.components.ComponentFactory under its renamed name. */
public interface ComponentProvider extends ComponentFactory<Object> {
}
