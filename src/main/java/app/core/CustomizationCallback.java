package app.core;

/** The friend customization sheet's save callback under the name the main screen gives it (a SaveFunction). */
public interface CustomizationCallback extends SaveFunction {
}
