package app.core;

/**
 * kotlin.jvm.functions.Function2 under a renamed name (the same thing as cv, which it is); render and j are invoke
 * under the names other callers give it. Each implementer defines one of them, and the others hand on to it.
 */
public interface BiCallback extends cv {
    @Override
    default Object invoke(Object first, Object second) {
        return render(first, second);
    }

    @Override
    default Object j(Object first, Object second) {
        return invoke(first, second);
    }

    default Object render(Object first, Object second) {
        return invoke(first, second);
    }
}
