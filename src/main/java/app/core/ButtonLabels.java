/*
 * Five static label lambdas, each wrapped in a ComposeContent with its own negative number and
 * false as the third argument. PRIMARY and SECONDARY reuse lambdas from DialogButtonLabels. The
 * other three share SheetLabel, which picks its text and colour from kind and draws them in the
 * current theme's labelLarge style.
 */
package app.core;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static button-label lambdas. PRIMARY and SECONDARY: the widget configuration screen's APPLY and Cancel
 * (DialogButtonLabels 8 and 7). REPLY, SUBTITLE and ACTION: the message action sheet's Reply, Copy and Delete labels.
 */
public final class ButtonLabels {
    /**
     * The first arguments run from -1021 to -1025, one per constant, with none repeated.
     */
    public static final ComposeContent PRIMARY = new ComposeContent(-1021, DialogButtonLabels.applyButton, false);
    public static final ComposeContent SECONDARY = new ComposeContent(-1022, DialogButtonLabels.cancelDialogButton0, false);
    public static final ComposeContent REPLY = new ComposeContent(-1023, new SheetLabel(0), false);
    public static final ComposeContent SUBTITLE = new ComposeContent(-1024, new SheetLabel(1), false);
    public static final ComposeContent ACTION = new ComposeContent(-1025, new SheetLabel(2), false);

    private ButtonLabels() {
    }

    /** One action-sheet label in labelLarge with 13/12 padding: 0 Reply, 1 Copy, 2 Delete (in red). */
    static final class SheetLabel implements Function2<Object, Object, Object> {
        /**
         * Any value other than 0 or 1 shows the delete text, but only 2 turns it red: a kind of 3
         * would show the delete text in textPrimary.
         */
        final int kind;

        SheetLabel(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // When the low two bits of changed equal 2 and the composer can skip, the earlier
            // output is kept and the theme is never read.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The theme is looked up on each run rather than stored in the lambda.
            OpCommsPalette scheme = ThemeManager.currentTheme().scheme;
            String text = kind == 0 ? "Reply" : kind == 1 ? "Copy" : "Delete message for everyone";
            long color = kind == 2 ? scheme.txRed : scheme.textPrimary;
            Object style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
            Texts.text(text, androidx.compose.foundation.layout.b.j(EmptyModifier.INSTANCE, 13, 12), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            return Unit.INSTANCE;
        }
    }
}
