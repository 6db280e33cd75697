package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

/**
 * The main screen's keyboard lambdas, by id: the derived "keyboard is up" state (the IME insets' bottom is above 0
 * at the current density), and 3, the hide-keyboard action the status ribbon runs.
 */
public final class ImeLambda implements ContentSupplier {
    public final int id;
    public final WindowInsets imeInsets;
    public final Density density;
    public final SoftwareKeyboardController keyboardController;

    public ImeLambda(WindowInsets imeInsets, Density density) {
        this.id = 0;
        this.imeInsets = imeInsets;
        this.density = density;
        this.keyboardController = null;
    }

    public ImeLambda(int id, SoftwareKeyboardController keyboardController) {
        this.id = id;
        this.imeInsets = null;
        this.density = null;
        this.keyboardController = keyboardController;
    }

    @Override
    public Object invoke() {
        if (id == 3) {
            if (keyboardController != null) {
                keyboardController.hide();
            }
            return kotlin.Unit.INSTANCE;
        }
        return imeInsets.getBottom(density) > 0;
    }

    @Override
    public Object getContent() {
        return invoke();
    }
}
