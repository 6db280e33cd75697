package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The close button of the main screen's sheets and panels (their dialog's button slot): a text button that runs
 * onClose. Id 11 (the channel picker's dismiss slot) reads CANCEL, the others CLOSE.
 */
public final class CloseButtonContent implements Function2<Object, Object, Object> {
    public final ContentSupplier onClose;
    public final int id;

    public CloseButtonContent(ContentSupplier onClose, int id) {
        this.onClose = onClose;
        this.id = id;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only onClick and content are given (defaults mask 0x1fe); the label is a static lambda.
        Buttons.textButton(onClose, null, true, null, null, null, null, null, null,
                id == 11 ? ThemeTokens2.cancelTextButton : ThemeTokens2.closeTextButton, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
