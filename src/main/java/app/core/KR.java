package app.core;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 ProgressIndicatorKt under its R8 name: b is LinearProgressIndicator(progress, modifier, color, trackColor)
 * with strokeCap, gapSize and drawStopIndicator defaulted (R8 dropped the `$default` mask).
 */
public final class KR {
    /** LinearProgressIndicator-GJbTh5U: mangled for its Color parameters, so reached by handle. */
    private static final MethodHandle LINEAR;

    static {
        try {
            LINEAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, long.class, long.class, int.class,
                            float.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private KR() {
    }

    public static void b(Xu progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, fj composer, int changed) {
        try {
            LINEAR.invokeExact((Function0) progress, UiModifier.unwrap(modifier), color, trackColor, strokeCap, gapSize,
                    (Function1) drawStopIndicator, (Composer) composer, changed, 16 | 32 | 64);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
