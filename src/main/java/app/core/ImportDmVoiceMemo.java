package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nordeza.app.comms.CommsMessage;
import com.nordeza.app.comms.CommsMessageType;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (on IO) that shares a recorded voice memo with a friend: the memo is copied into the
 * friend's comms thread of the engine's messageStore as a message plus a vault file, the source is
 * deleted, the callback gets the vault file (null on failure) on the main thread, then the file offer
 * goes to the friend.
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
    public Object invoke(Object scope, Object continuation) {
        CommsMessage message = null;
        CommsVaultFile vaultFile = null;
        if (file.exists() && file.length() > 0) {
            CommsRepo repo = engine.messageStore;
            String fileId = UUID.randomUUID().toString();
            long now = System.currentTimeMillis();
            File target = null;
            try {
                synchronized (repo.lock) {
                    CommsThread thread = repo.getOrCreateThread(friend.name, friend.username, null);
                    String key = thread.threadKey;
                    target = repo.binFileFor(key, fileId);
                    target.getParentFile().mkdirs();
                    Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    long size = target.length();
                    vaultFile = new CommsVaultFile(fileId, key, file.getName(), "audio/mp4", size, uiState.callsign, engine.userId,
                            now, true, true, durationMs, true, false, 1f, null);
                    message = new CommsMessage(UUID.randomUUID().toString(), key, CommsMessageType.VOICE_MEMO, uiState.callsign,
                            engine.userId, "Voice Memo", now, true, fileId, file.getName(), "audio/mp4", size, durationMs,
                            null, null, null, Collections.emptyMap());
                    List files = new ArrayList();
                    files.add(vaultFile);
                    for (CommsVaultFile f : thread.files) {
                        if (!fileId.equals(f.fileId)) files.add(f);
                    }
                    repo.threads.put(key, new CommsThread(key, thread.friendCallsign, thread.friendUsername,
                            repo.appendCapped(thread.messages, message), files, 0, Math.max(thread.lastActivityMs, now)));
                    repo.saveThreads();
                    repo.publishThreads();
                }
            } catch (Exception e) {
                if (target != null) target.delete();
                message = null;
                vaultFile = null;
                Log.e("CommsRepo", "Failed importing DM voice memo: " + e.getMessage());
            }
        }
        file.delete();
        CommsVaultFile imported = vaultFile;
        new Handler(Looper.getMainLooper()).post(() -> onImported.invoke(imported));
        if (message == null) {
            return Unit.INSTANCE;
        }
        return engine.sendFileOffer(friend, message, vaultFile, (kotlin.coroutines.Continuation) continuation);
    }
}
