/*
 * Stores every argument for one CommsScreens.MessageBubble call and replays that call each time j
 * receives a composer and an Integer. Both switch branches are identical, so kind has no effect on
 * the output. The ints stored as minLines and maxLines are passed through Border.normalizeLines
 * into the last two call arguments.
 */
package app.core;
import com.nordeza.app.comms.CommsMessage;

import app.core.cv;
import app.core.fj;
import app.core.z80;

public final class TextFieldLayout implements cv {
    public final int kind;
    public final CommsMessage style;
    public final String text;
    public final boolean singleLine;
    public final CommsVaultFile keyboardOptions;
    public final boolean enabled;
    public final ClickAction2 onValueChange;
    public final ClickAction2 onImeAction;
    public final ClickAction2 onFocus;
    public final ClickAction2 onBlur;
    public final ClickAction2 onKeyEvent;
    public final ContentSupplier colors;
    public final ClickAction2 leadingIcon;
    public final ClickAction2 trailingIcon;
    public final ContentSupplier decoration;
    public final int minLines;
    public final int maxLines;

    /**
     * The final int i3 becomes kind, while i and i2 become minLines and maxLines.
     */
    public TextFieldLayout(CommsMessage chatMessage2, String str, boolean z, CommsVaultFile commsVaultFile, boolean z2, ClickAction2 clickAction2, ClickAction2 clickAction22, ClickAction2 clickAction23, ClickAction2 clickAction24, ClickAction2 clickAction25, ContentSupplier contentSupplier, ClickAction2 clickAction26, ClickAction2 clickAction27, ContentSupplier contentSupplier2, int i, int i2, int i3) {
        this.kind = i3;
        this.style = chatMessage2;
        this.text = str;
        this.singleLine = z;
        this.keyboardOptions = commsVaultFile;
        this.enabled = z2;
        this.onValueChange = clickAction2;
        this.onImeAction = clickAction22;
        this.onFocus = clickAction23;
        this.onBlur = clickAction24;
        this.onKeyEvent = clickAction25;
        this.colors = contentSupplier;
        this.leadingIcon = clickAction26;
        this.trailingIcon = clickAction27;
        this.decoration = contentSupplier2;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        fj composer = (fj) obj;
        switch (kind) {
            case 0: {
                ((Integer) obj2).intValue();
                // The low bit is forced on before normalizing; e.g. 6 becomes 7 and 7 stays 7.
                int changed = Border.normalizeLines(this.minLines | 1);
                int changed1 = Border.normalizeLines(this.maxLines);
                CommsScreens.MessageBubble(this.style, this.text, this.singleLine, this.keyboardOptions, this.enabled, this.onValueChange, this.onImeAction, this.onFocus, this.onBlur, this.onKeyEvent, this.colors, this.leadingIcon, this.trailingIcon, this.decoration, composer, changed, changed1);
                return z80.a;
            }
            default: {
                ((Integer) obj2).intValue();
                int changed = Border.normalizeLines(this.minLines | 1);
                int changed1 = Border.normalizeLines(this.maxLines);
                CommsScreens.MessageBubble(this.style, this.text, this.singleLine, this.keyboardOptions, this.enabled, this.onValueChange, this.onImeAction, this.onFocus, this.onBlur, this.onKeyEvent, this.colors, this.leadingIcon, this.trailingIcon, this.decoration, composer, changed, changed1);
                return z80.a;
            }
        }
    }
}
