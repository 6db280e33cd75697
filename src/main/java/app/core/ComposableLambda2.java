package app.core;

/**
 * kotlin.jvm.functions.Function3 (a composable's three-argument lambda) under a renamed name. Implementers
 * override invoke, or it under the names compose or renderItem; each hands on to the next.
 */
public interface ComposableLambda2 extends dv {
    @Override
    default Object h(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return compose(first, second, third);
    }

    default Object compose(Object first, Object second, Object third) {
        return renderItem(first, second, third);
    }

    default Object renderItem(Object first, Object second, Object third) {
        throw new UnsupportedOperationException(getClass().getName() + " does not implement invoke");
    }
}
