package app.core;

import android.net.Uri;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends a captured photo to a friend's private vault (on the IO dispatcher): imported like a picked file (see
 * DmFileImportCoroutine), then the camera's temporary file is deleted; the callback gets the vault file or null.
 */
public final class PhotoSendTask implements Function2<Object, Object, Object> {
    public final NordeZaEngine engine;
    public final SavedContact friend;
    public final File photoFile;
    public final RadioUiState uiState;
    public final Function1 callback;

    public PhotoSendTask(NordeZaEngine engine, SavedContact friend, File photoFile, RadioUiState uiState,
            Function1 callback, Object continuation) {
        this.engine = engine;
        this.friend = friend;
        this.photoFile = photoFile;
        this.uiState = uiState;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DmFileImportCoroutine importer = new DmFileImportCoroutine(engine, friend, Uri.fromFile(photoFile), uiState,
                callback, null);
        Object result;
        try {
            result = importer.invoke(scope, continuation);
        } finally {
            // The copy in the vault is what is kept; the camera's file is removed either way.
            try {
                photoFile.delete();
            } catch (Exception ignored) {
            }
        }
        return result;
    }
}
