package app.core;

/** Click lambdas that do nothing (ids 1 and 2: a clickable surface that only swallows the tap). */
public final class NoOpAction implements ContentSupplier, Xu {
    public final int id;

    public NoOpAction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
