package app.core;

import com.google.firebase.components.DependencyException;

/** com.google.firebase.components.DependencyCycleException under a renamed name, built from its message. */
public final class DependencyCycleException extends DependencyException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
