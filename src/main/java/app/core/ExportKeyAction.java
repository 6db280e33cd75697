/*
 * Launches a coroutine in the card's AppScope that runs the export handler and reflects its
 * progress in three compose states. The body sets busy and clears message, then calls onExport
 * with a hand-built continuation. The handler may return its result at once or suspend and resume
 * later; either way the same show step writes success and message, and busy is cleared in a
 * finally block. A failure skips show, still clears busy, and reaches the launched coroutine.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The recovery-key card's export button (id 1): in the card's scope, marks the card busy, runs the suspend export
 * handler (a RecoveryKeyExportResult), then shows its message (success picks the accent colour) and clears busy.
 */
public final class ExportKeyAction implements ContentSupplier {
    public final AppScope scope;
    public final MutableState busy;
    public final MutableState message;
    public final MutableState success;
    public final ClickAction2 onExport;
    public final int id;

    public ExportKeyAction(AppScope scope, MutableState busy, MutableState message, MutableState success,
            ClickAction2 onExport, int id) {
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.success = success;
        this.onExport = onExport;
        this.id = id;
    }

    @Override
    public Object getContent() {
        // Returns at once. The work runs in the launched coroutine, started by default with no
        // added context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Export());
        return Unit.INSTANCE;
    }

    /** The coroutine body: onExport is invoked with a continuation that finishes the card when it resumes. */
    private final class Export implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        @Override
        public Object invoke(CoroutineScope ignored, Continuation<? super Unit> completion) {
            busy.setValue(true);
            message.setValue(null);
            // Used only when onExport suspends. It reports the launcher's context, so the handler
            // resumes within the same coroutine context.
            Continuation<Object> resume = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    Object outcome;
                    try {
                        // A failed Result rethrows here, so show is skipped, busy still clears,
                        // and the failure is forwarded to completion.
                        ResultKt.throwOnFailure(result);
                        show((RecoveryKeyExportResult) result);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable t) {
                        outcome = ResultKt.createFailure(t);
                    } finally {
                        busy.setValue(false);
                    }
                    // Resuming completion after busy is cleared ends the launched coroutine with
                    // either Unit or the failure.
                    completion.resumeWith(outcome);
                }
            };
            Object result;
            try {
                result = onExport.invoke(resume);
            } catch (RuntimeException | Error e) {
                busy.setValue(false);
                throw e;
            }
            // A suspended handler finishes later through resume, so nothing is shown or cleared
            // here yet.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            try {
                show((RecoveryKeyExportResult) result);
            } finally {
                busy.setValue(false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * ok sets success first, which picks the message colour, and then the message text is set.
     */
    private void show(RecoveryKeyExportResult result) {
        success.setValue(result.ok);
        message.setValue(result.message);
    }
}
