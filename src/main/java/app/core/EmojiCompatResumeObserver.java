/*
 * When it sees a resume, schedules a task on the main thread 500 ms later and then passes itself
 * to loader.f. A main-looper handler is chosen according to the platform version.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiCompatResumeObserver implements nm {
    public final wD loader;
    public final EmojiCompatInitializer initializer;

    public EmojiCompatResumeObserver(EmojiCompatInitializer emojiCompatInitializer, wD wDValue) {
        this.initializer = emojiCompatInitializer;
        this.loader = wDValue;
    }

    @Override
    public final void onResume(uD owner) {
        // From API 28 the handler comes from vj.a on the main looper. Older versions construct a
        // plain Handler on the main looper.
        Handler handler = Build.VERSION.SDK_INT >= 28 ? vj.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        this.initializer.getClass();
        handler.postDelayed(new Ea(), 500L);
        this.loader.f(this);
    }
}
