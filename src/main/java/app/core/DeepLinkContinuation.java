/*
 * Writes the recovery-key text into a document the user chose and reports the result in a Toast.
 * invoke hands the write to the IO dispatcher and returns Unit at once, without waiting. The file
 * work and the Toast both happen later on other threads.
 */
package app.core;

import android.net.Uri;
import android.widget.Toast;

import com.nordeza.app.MainActivity;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of the recovery-key export: writes the key JSON (MainActivity.lastSection) into the
 * document the user created, on the IO dispatcher, then shows the outcome on the main thread.
 */
public final class DeepLinkContinuation implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Uri uri;
    public final String content;

    public DeepLinkContinuation(MainActivity activity, Uri uri, String content, Object continuation) {
        this.activity = activity;
        this.uri = uri;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            boolean saved;
            // Mode "wt" opens for writing and truncates, so an existing document is replaced
            // instead of appended to. try-with-resources closes the stream even when the write
            // fails.
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri, "wt")) {
                // openOutputStream can return null. This is turned into an exception so the single
                // catch below reports it as a failed save.
                if (out == null) {
                    throw new java.io.IOException("no output stream for " + uri);
                }
                out.write(content.getBytes(StandardCharsets.UTF_8));
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            String text = saved ? "Recovery key saved" : "Could not save recovery key";
            // A Toast must be shown from the UI thread, so the message is posted there.
            activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
        });
        return Unit.INSTANCE;
    }
}
