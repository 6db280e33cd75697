/*
 * Holds seven fixed composable contents built once at class load, each wrapping a block under its
 * own negative key with tracking off. It also has four entry points, and each of them reaches
 * ComposableLambda.rememberComposableLambda through remember. MoreEmojisIcon is the block behind
 * buttonContent.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's shared composable lambdas (friend-request accept/decline icons, dialog button labels, the emoji-sheet
 * "more" icon), plus rememberComposableLambda under the names remember/rememberLambda/create/composableLambda.
 */
public final class ComposableLambdas {
    /**
     * Keys run from -1401 to -1407, one per content. They are fixed at class load, so the same
     * object is reused in every composition.
     */
    public static final ComposeContent firstActionIcon = new ComposeContent(-1401, CallScreenComposables.ACCEPT_ICON, false);
    public static final ComposeContent secondActionIcon = new ComposeContent(-1402, CallScreenComposables.DECLINE_ICON, false);
    public static final ComposeContent confirmLabel = new ComposeContent(-1403, ButtonContent2.REMOVE, false);
    public static final ComposeContent submitLabel = new ComposeContent(-1404, ButtonContent2.JOIN, false);
    public static final ComposeContent buttonContent = new ComposeContent(-1405, new MoreEmojisIcon(), false);
    /**
     * These two are built through ComposableLambda. Its three-argument constructor passes straight
     * on to ComposeContent, so they behave the same as the fields above.
     */
    public static final ComposableLambda deleteForBothLabel = new ComposableLambda(-1406, ButtonContent2.DELETE_FOR_BOTH, false);
    public static final ComposableLambda deleteForMeLabel = new ComposableLambda(-1407, ButtonContent2.DELETE_FOR_ME, false);

    private ComposableLambdas() {
    }

    /**
     * The composer arrives as Object and is cast to the androidx Composer; anything else throws
     * ClassCastException.
     */
    public static ComposeContent remember(int key, Object block, Object composer) {
        return ComposableLambda.rememberComposableLambda(key, block, (androidx.compose.runtime.Composer) composer);
    }

    public static ComposeContent rememberLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    public static ComposeContent create(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    public static ComposeContent composableLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    /** The "More Emojis" icon of the emoji row's expand button. */
    static final class MoreEmojisIcon implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object composerArg, Object changed) {
            UiComposer composer = (UiComposer) composerArg;
            // Skips only when the low two bits of changed are exactly 2 and the composer says it
            // may skip. For changed 6, 6 & 3 = 2, so it skips; for changed 7, 7 & 3 = 3, so it
            // draws.
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The tint is read from ThemeManager on each pass that is not skipped, rather than
                // stored.
                PainterComposables.placeholderContent(ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE), "More Emojis",
                        null, ThemeManager.currentTheme().scheme.textSecondary, composer, 48, 4);
            }
            return Unit.INSTANCE;
        }
    }
}
