/*
 * Suspend state machine. j builds a fresh instance through l and starts it with o. In o, label 0
 * does the import, and label 1 only resumes after the main-thread report. copyToCache produces the
 * file that o hands to the engine, so its null result is what selects the failure path. label is
 * the only state that changes during a run.
 */
package app.core;

import kotlin.ResultKt;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Shares a picked file to the channel vault (radio on, background thread): copies it under its display name into
 * the cache, then hands it to the engine's storeRecording, which stores, announces it and reports the new item to
 * the result callback. A file that cannot be read reports null on the main thread.
 */
public final class PoweredVaultImportContinuation extends R30 implements cv {
    public final NordeZaEngine engine;
    public final Uri uri;
    public final String callsign;
    public final ClickAction2 onResult;
    /**
     * Resume point: 0 on the first run, and 1 while waiting on the main-thread null report.
     */
    private int label;

    public PoweredVaultImportContinuation(NordeZaEngine engine, Uri uri, String callsign, ClickAction2 onResult, pk completion) {
        super(2, completion);
        this.engine = engine;
        this.uri = uri;
        this.callsign = callsign;
        this.onResult = onResult;
    }

    @Override
    public Object j(Object scope, Object completion) {
        // Each start runs on a new instance from l, so label always begins at 0.
        return ((PoweredVaultImportContinuation) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        // The value argument is not used; the copy carries the same engine, uri, callsign and
        // onResult.
        return new PoweredVaultImportContinuation(engine, uri, callsign, onResult, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ContentResolver resolver = engine.context.getContentResolver();
                // The MIME type is read before copying. If the provider reports none,
                // application/octet-stream is passed instead.
                String mime = resolver.getType(uri);
                File copy = copyToCache(resolver);
                if (copy != null) {
                    // On success the coroutine ends here without switching threads; reporting to
                    // onResult is left to storeRecording.
                    engine.storeRecording(copy, mime != null ? mime : "application/octet-stream", onResult);
                    return kotlin.Unit.INSTANCE;
                }
                // label is set before withContext, so a resume after suspension lands in case 1
                // instead of repeating the import.
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), (scope, c) -> onResult.invoke(null), this) == suspended) {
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

    private File copyToCache(ContentResolver resolver) {
        // Fallback name used when the provider gives no usable display name: file_ followed by the
        // current epoch milliseconds.
        String name = "file_" + System.currentTimeMillis();
        // Query errors are swallowed so the fallback name stays; a null cursor, an empty result or
        // a missing column also keep it.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String shown = nameIdx >= 0 ? cursor.getString(nameIdx) : null;
                if (shown != null && !shown.isBlank()) {
                    // Slashes and backslashes become underscores, so the display name is used as a
                    // single file name in vault_import; for example, a/b.jpg becomes a_b.jpg.
                    name = shown.replaceAll("[/\\\\]", "_");
                }
            }
        } catch (Exception ignored) {
        }
        File dir = new File(engine.context.getCacheDir(), "vault_import");
        // The mkdirs result is not checked. If the directory is missing, the FileOutputStream
        // below throws, and that is caught as a failure.
        dir.mkdirs();
        File out = new File(dir, name);
        // FileOutputStream truncates, so an earlier file with the same name in vault_import is
        // overwritten.
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            in.transferTo(os);
            return out;
        } catch (Exception e) {
            // Any read or write error removes the partial copy and returns null, which sends o
            // down the main-thread null report.
            out.delete();
            return null;
        }
    }
}
