package app.core;

import kotlin.ResultKt;

/**
 * A file picked for the channel vault while the radio is off: nothing can be shared, so the result callback gets
 * null ("Could not import selected file") on the main thread.
 */
public final class ChannelVaultImportContinuation extends R30 implements cv {
    public final ClickAction2 onResult;

    public ChannelVaultImportContinuation(ClickAction2 onResult, pk completion) {
        super(2, completion);
        this.onResult = onResult;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((ChannelVaultImportContinuation) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new ChannelVaultImportContinuation(onResult, completion);
    }

    @Override
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
