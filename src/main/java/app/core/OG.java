package app.core;

/**
 * androidx.compose.ui.Modifier under its R8 name: e is then. The app's modifier objects are UiModifier's wrappers
 * (UiModifier.Of), which UiModifier extends.
 */
public interface OG extends Modifier {
    default OG e(OG other) {
        return (OG) (Object) UiModifier.of(UiModifier.unwrap(this).then(UiModifier.unwrap(other)));
    }
}
