/*
 * A Parameter stage whose bind ignores all of its inputs except one: it immediately calls start(0)
 * on the slots argument. NOOP is a shared instance.
 */
package app.core;

public final class NoopStage extends Parameter {
    public static final NoopStage NOOP = new NoopStage(0, 0, 3);

    @Override
    public final void bind(StageArguments surroundingMediaItems, StageTarget transform, StageSlots mediaSourceCallback, StageListener mediaSourceDataHolder) {
        mediaSourceCallback.start(0);
    }

    public NoopStage(int first, int second, int third) {
        super(first, second, third);
    }
}
