/*
 * Reacts to back-gesture events for a BackDispatcher, and kind chooses the phase: kind 0 starts a
 * gesture and any other kind reports its progress. Both phases find the topmost enabled callback
 * by walking the dispatcher's callback stack from its end. They share the dispatcher's inProgress
 * field, so the callback chosen at start is the one that later progress events reach.
 */
package app.core;
import kotlin.Unit;

import java.util.ListIterator;

public final class BackCallbackHandler extends AbstractSuspendLambda implements ClickAction2 {
    /**
     * 0 runs the start branch and every other value runs the progress branch.
     */
    public final int kind;
    public final BackDispatcher dispatcher;

    public BackCallbackHandler(BackDispatcher backDispatcher, int i) {
        super(1);
        this.kind = i;
        this.dispatcher = backDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Object objPrevious;
        switch (this.kind) {
            case 0:
                BackEventData backEventData = (BackEventData) obj;
                Intrinsics.checkNotNullParameter(backEventData, "backEvent");
                BackDispatcher backDispatcher = this.dispatcher;
                CallbackStack callbackStack = backDispatcher.callbacks;
                // The iterator starts past the last element, so previous() walks from the newest
                // callback backwards; with [A enabled, B disabled], B is skipped and A is chosen,
                // and if no callback is enabled the result is null.
                ListIterator iterator = callbackStack.listIterator(callbackStack.size());
                while (true) {
                    if (!iterator.hasPrevious()) {
                        objPrevious = null;
                        break;
                    }
                    objPrevious = iterator.previous();
                    if (((BackCallback) objPrevious).isEnabled) {
                        break;
                    }
                }
                BackCallback backCallback = (BackCallback) objPrevious;
                // Any gesture already under way is cancelled before the new one replaces it, so at
                // most one callback holds inProgress.
                if (backDispatcher.inProgress != null) {
                    backDispatcher.cancelInProgress();
                }
                // This is stored even when null, which clears inProgress when no callback is
                // enabled.
                backDispatcher.inProgress = backCallback;
                if (backCallback != null) {
                    backCallback.onStarted(backEventData);
                }
                return Unit.INSTANCE;
            default:
                BackEventData backEventData2 = (BackEventData) obj;
                Intrinsics.checkNotNullParameter(backEventData2, "backEvent");
                BackDispatcher backDispatcher2 = this.dispatcher;
                BackCallback backCallback2 = backDispatcher2.inProgress;
                // Progress without a prior start falls back to the same topmost-enabled search,
                // but the result is not stored in inProgress.
                if (backCallback2 == null) {
                    CallbackStack callbackStack2 = backDispatcher2.callbacks;
                    ListIterator iterator2 = callbackStack2.listIterator(callbackStack2.size());
                    while (true) {
                        if (!iterator2.hasPrevious()) {
                            objPrevious = null;
                            break;
                        }
                        objPrevious = iterator2.previous();
                        if (((BackCallback) objPrevious).isEnabled) {
                            break;
                        }
                    }
                    backCallback2 = (BackCallback) objPrevious;
                }
                if (backCallback2 != null) {
                    backCallback2.onProgressed(backEventData2);
                }
                return Unit.INSTANCE;
        }
    }
}
