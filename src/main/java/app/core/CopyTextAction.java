package app.core;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import kotlin.Unit;

/** The message action sheet's Copy button (id 0): puts the message text on the clipboard, then closes the sheet. */
public final class CopyTextAction implements ContentSupplier {
    public final ClipboardManager clipboard;
    public final String text;
    public final ContentSupplier onDismiss;
    public final int id;

    public CopyTextAction(ClipboardManager clipboard, String text, ContentSupplier onDismiss, int id) {
        this.clipboard = clipboard;
        this.text = text;
        this.onDismiss = onDismiss;
        this.id = id;
    }

    @Override
    public Object getContent() {
        clipboard.setText(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
