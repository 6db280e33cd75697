package app.core;

/** androidx.compose.runtime.Composer under the name ComposerHandle. */
public class ComposerHandle extends ComposerHost {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
