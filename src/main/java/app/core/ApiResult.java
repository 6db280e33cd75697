package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A reply of the account server: ApiOk, ApiError or ApiOffline. R8 also merged a helper bag into this name: Spacer,
 * a supervisor IO coroutine context, the share icon.
 */
public abstract class ApiResult {
    ApiResult() {
    }

    /** Spacer(modifier), composer first. */
    public static void spacer(Object composer, Object modifier) {
        SpacerKt.Spacer(modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion,
                (Composer) composer, 0);
    }

    public static void Spacer(Object composer, Object modifier) {
        spacer(composer, modifier);
    }

    /** SupervisorJob() + Dispatchers.IO: the context of a background scope. */
    @SuppressWarnings("unchecked")
    public static <T> T createContext() {
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
        return (T) context;
    }

    public static ay shareIcon() {
        return new ay(androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
