package app.core;

/** kotlin.jvm.functions.Function3 under a renamed name: the same function as ComposableLambda2. */
public interface ComposableFunction extends ComposableLambda2 {
}
