package app.core;

/**
 * The widget-settings preview card's Canvas draw lambda (an R8-merged lambda class; only kind 2 is built).
 * What the original drew on the card is not known from its call site, so it draws nothing.
 */
public final class DrawLambda implements Yu {
    public final int kind;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
