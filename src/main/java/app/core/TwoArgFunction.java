package app.core;

/** kotlin.jvm.functions.Function2 under a renamed name (the same thing as BiCallback). */
public interface TwoArgFunction extends BiCallback {
}
