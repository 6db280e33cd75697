package app.core;

/** androidx.compose.runtime.Composer under the name Composer2. */
public class Composer2 extends ComposerHandle {
    Composer2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
