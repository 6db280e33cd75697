package app.core;

import kotlin.ResultKt;

/**
 * A file picked for a friend who is no longer among the saved contacts: the result callback gets null ("Could not
 * read selected file") on the main thread.
 */
public final class FriendFileLookupContinuation extends R30 implements cv {
    public final ValueCallback onResult;

    public FriendFileLookupContinuation(ValueCallback onResult, pk completion) {
        super(2, completion);
        this.onResult = onResult;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((FriendFileLookupContinuation) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new FriendFileLookupContinuation(onResult, completion);
    }

    @Override
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
