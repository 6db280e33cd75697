package app.core;

/** androidx.compose.runtime.Composer under the name ComposerHost. */
public class ComposerHost extends ComposeContext {
    ComposerHost(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
