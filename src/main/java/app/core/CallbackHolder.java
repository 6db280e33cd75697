package app.core;

/** kotlin.Function (the marker every Kotlin lambda implements) under a renamed name. */
public interface CallbackHolder extends kotlin.Function<Object> {
}
