package app.core;

import kotlin.ResultKt;

/**
 * A photo picked for a friend who is no longer among the saved contacts: the send callback gets null (its "Could not
 * send photo" notice), run where it is launched (the main thread).
 */
public final class FriendNotFoundNotice extends R30 implements cv {
    public final ClickAction2 onResult;

    public FriendNotFoundNotice(ClickAction2 onResult, pk completion) {
        super(2, completion);
        this.onResult = onResult;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((FriendNotFoundNotice) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new FriendNotFoundNotice(onResult, completion);
    }

    @Override
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        onResult.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
