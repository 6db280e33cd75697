package app.core;

/** kotlin.jvm.functions.Function0 under a renamed name: the same function as Xu and ContentSupplier, as invoke. */
public interface Callback0 extends Xu, ContentSupplier {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }

    @Override
    default Object getContent() {
        return invoke();
    }
}
