/*
 * Re-renders a menu as a two-argument lambda: invoke takes a Composer and a changed-flags Number
 * and, whatever caseIndex holds, calls MenuContent.render with the captured menu state, supplier,
 * combiner and callbacks, then returns Unit.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl extends AbstractSuspendLambda implements Function2 {
    public final int caseIndex;
    public final ContextMenuState content;
    public final ContentSupplier shape;
    public final Combiner modifier;
    public final ActionCallbacks callbacks;
    public final int changed;

    public ComposableLambdaImpl(ContextMenuState contextMenuState, ContentSupplier contentSupplier, Combiner combiner, ActionCallbacks actionCallbacks, int i, int i2) {
        // The arity of 2 given to the superclass matches the two-parameter invoke.
        super(2);
        this.caseIndex = i2;
        this.content = contextMenuState;
        this.shape = contentSupplier;
        this.modifier = combiner;
        this.callbacks = actionCallbacks;
        // These flags are saved at construction; each invoke ORs in 1 and passes the result
        // through Border.updateChangedFlags before rendering.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = Border.updateChangedFlags(this.changed | 1);
                ActionCallbacks actionCallbacks = this.callbacks;
                MenuContent.render(this.content, this.shape, this.modifier, actionCallbacks, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Border.updateChangedFlags(this.changed | 1);
                ActionCallbacks actionCallbacks2 = this.callbacks;
                MenuContent.render(this.content, this.shape, this.modifier, actionCallbacks2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
