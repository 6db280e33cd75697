package app.core;

/**
 * androidx.compose.runtime.Composer under the name ComposerImpl, and the one wrapper class that is made: an
 * instance is every composer name at once (fj, Composer, UiComposer, ComposeContext, ComposerHost,
 * ComposerHandle, Composer2). Get it with fj.wrap(realComposer).
 */
public final class ComposerImpl extends Composer2 {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
