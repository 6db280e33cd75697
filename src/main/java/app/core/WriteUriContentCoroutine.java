/*
 * Coroutine body that writes a string as UTF-8 bytes to a content URI through the activity's
 * ContentResolver and reports whether the write finished. It runs straight through with no
 * suspension. Ordinary failures return a boxed false instead of throwing.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Uri;

import com.nordeza.app.MainActivity;

import java.io.OutputStream;

public final class WriteUriContentCoroutine extends LambdaRenderBase implements CoroutineBody {
    public final MainActivity activity;
    public final Uri uri;
    public final String text;

    public WriteUriContentCoroutine(MainActivity mainActivity, Uri uri, String str, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteUriContentCoroutine) create((CoroutineScope2) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new WriteUriContentCoroutine(this.activity, this.uri, this.text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinChecks.throwOnFailure(obj);
        boolean written = false;
        try {
            // openOutputStream may return null; then nothing is written and the result stays
            // false.
            OutputStream openOutputStream = this.activity.getContentResolver().openOutputStream(this.uri);
            if (openOutputStream != null) {
                try {
                    byte[] bytes = this.text.getBytes(CharsetConstants.UTF8);
                    KotlinChecks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    openOutputStream.write(bytes);
                    openOutputStream.flush();
                } catch (Throwable th) {
                    // On a write failure the stream is closed with the error attached and the
                    // error is rethrown, so the outer catch turns any Exception into false.
                    StreamHelpers.closeFinally(openOutputStream, th);
                    throw th;
                }
                StreamHelpers.closeFinally(openOutputStream, null);
                // written becomes true only after the stream closes, so a failing close also
                // yields false.
                written = true;
            }
        } catch (Exception unused) {
        }
        // Throwables that are not Exceptions, such as Errors, are not caught and still propagate.
        return written;
    }
}
