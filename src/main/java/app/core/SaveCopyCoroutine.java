/*
 * Runs as a two-argument suspend block: l builds a fresh instance bound to the given completion, j
 * builds one and starts it with Unit, and o is the resumable body. The body does the file work on
 * whatever dispatcher started it, then switches to the main dispatcher only to hand the result to
 * onResult.
 */
package app.core;

import kotlin.ResultKt;
import java.io.File;
import java.util.Map;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * "Save copy" of a conversation vault file (IO thread): copies the finished file into Downloads/OpComms under its
 * file name and reports the saved path, or null when the file is not stored, to the callback on the main thread.
 */
public final class SaveCopyCoroutine extends R30 implements cv {
    public final NordeZaEngine engine;
    public final String threadKey;
    public final String fileId;
    public final ClickAction2 onResult;
    /**
     * Where o resumes: 0 before the copy, 1 after the main-thread callback was started.
     */
    private int label;

    public SaveCopyCoroutine(NordeZaEngine engine, String threadKey, String fileId, ClickAction2 onResult, pk completion) {
        super(2, completion);
        this.engine = engine;
        this.threadKey = threadKey;
        this.fileId = fileId;
        this.onResult = onResult;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((SaveCopyCoroutine) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new SaveCopyCoroutine(engine, threadKey, fileId, onResult, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String path = saveCopy();
                // Set before withContext so that, if it suspends, the resumption lands in case 1
                // instead of copying again.
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> onResult.invoke(path), this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private String saveCopy() {
        File source = engine.messageStore.finishedFile(threadKey, fileId);
        // A null or nonexistent source gives null, which is still passed to onResult.
        if (source == null || !source.exists()) {
            return null;
        }
        String name = fileId;
        String mime = "application/octet-stream";
        Object thread = ((Map<?, ?>) engine.messageStore.getThreadsState().getValue()).get(threadKey);
        if (thread instanceof CommsThread) {
            // The loop does not stop at a match, so the last entry with this fileId wins; with
            // none, fileId stays the name and the type stays octet-stream. A null mimeType keeps
            // the previous type.
            for (CommsVaultFile file : ((CommsThread) thread).files) {
                if (fileId.equals(file.fileId)) {
                    name = file.fileName;
                    mime = file.mimeType != null ? file.mimeType : mime;
                }
            }
        }
        return engine.peerRegistry.exportToDownloads(source, name, mime);
    }
}
