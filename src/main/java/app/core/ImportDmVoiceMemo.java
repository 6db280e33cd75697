/*
 * A suspending block that hands the captured engine, contact, file, duration, UI state and
 * completion callback to ImportDmVoiceMemoKt.importDmVoiceMemo, and returns whatever that call
 * returns.
 */
package app.core;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine (on IO) that ActionHandler2 launches to share a recorded voice memo with a friend: it runs the
 * engine's importDmVoiceMemo (ImportDmVoiceMemo.kt).
 */
public final class ImportDmVoiceMemo implements Function2<Object, Object, Object> {
    public final NordeZaEngine engine;
    public final SavedContact friend;
    public final File file;
    public final long durationMs;
    public final RadioUiState uiState;
    public final Function1 onImported;

    public ImportDmVoiceMemo(NordeZaEngine engine, SavedContact friend, File file, long durationMs, RadioUiState uiState,
            Function1 onImported, Object continuation) {
        this.engine = engine;
        this.friend = friend;
        this.file = file;
        this.durationMs = durationMs;
        this.uiState = uiState;
        this.onImported = onImported;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not used; the continuation is cast and passed on so that the call
        // can suspend and later resume this coroutine.
        return ImportDmVoiceMemoKt.importDmVoiceMemo(engine, friend, file, durationMs, uiState, onImported, (Continuation) continuation);
    }
}
