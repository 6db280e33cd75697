package app.core;

/** Click lambdas that do nothing (id 2: the widget preview card, clickable only to swallow the tap). */
public final class ZeroClickAction implements ContentSupplier, Xu {
    public final int id;

    public ZeroClickAction(int id) {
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
