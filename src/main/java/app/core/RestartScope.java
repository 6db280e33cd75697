package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that endRestartGroup returns (androidx.compose.runtime.ScopeUpdateScope): callers store the
 * restart block in one of its fields or pass it to updateScope; recomposition runs it with the wrapped composer.
 */
public class RestartScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Object completion;
    public Object restartAction;
    public Object updateBlock;

    RestartScope() {
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        completion = block;
    }

    /** Stored block, whichever field the caller used. */
    Object block() {
        return completion != null ? completion : restartAction != null ? restartAction : updateBlock;
    }

    /** Called by the real scope when it recomposes. */
    final Unit restart(androidx.compose.runtime.Composer composer, Integer changed) {
        Object block = block();
        if (block != null) {
            ((Function2) block).invoke(fj.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
