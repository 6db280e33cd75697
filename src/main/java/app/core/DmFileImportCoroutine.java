package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends a picked file to a friend's private vault (run on a background dispatcher): the file is copied into the
 * friend's comms thread (DmFileImportCoroutine.kt's copyDmFile), the callback gets the vault file (null when the copy
 * failed) on the main thread, and the file offer then goes to the friend.
 */
public final class DmFileImportCoroutine implements Function2<Object, Object, Object> {
    public final NordeZaEngine engine;
    public final SavedContact friend;
    public final Uri uri;
    public final RadioUiState uiState;
    public final Function1 callback;

    public DmFileImportCoroutine(NordeZaEngine engine, SavedContact friend, Uri uri, RadioUiState uiState,
            Function1 callback, Object continuation) {
        this.engine = engine;
        this.friend = friend;
        this.uri = uri;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Pair imported = DmFileImportCoroutineKt.copyDmFile(engine, friend, uri, uiState);
        Object file = imported != null ? imported.getSecond() : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(file));
        if (imported == null) {
            return Unit.INSTANCE;
        }
        return engine.sendFileOffer(friend, (com.nordeza.app.comms.CommsMessage) imported.getFirst(), (CommsVaultFile) imported.getSecond(),
                (kotlin.coroutines.Continuation) continuation);
    }
}
