/*
 * Parameter whose binding ignores the composition, state and token and only resets the host. IDLE
 * is a shared instance.
 */
package app.core;

public final class IdleStage extends Parameter {
    public static final IdleStage IDLE = new IdleStage(0, 0, 3);

    public IdleStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void bind(Composition composition, PresentationState state, SlotHost host, Token token) {
        host.reset();
    }
}
