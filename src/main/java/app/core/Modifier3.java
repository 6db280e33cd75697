package app.core;

/** androidx.compose.ui.Modifier under a renamed name. */
public interface Modifier3 extends Modifier2 {
    default Modifier3 then(Modifier3 other) {
        return UiModifier.of(UiModifier.unwrap(this).then(UiModifier.unwrap(other)));
    }
}
