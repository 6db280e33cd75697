package app.core;

/**
 * A pending confirm dialog (title, message) whose action gets the choice (Boolean: also for the other side).
 */
public class ConfirmDialogSpec implements ConfirmRequest {
    public final String title;
    public final String message;
    /** Invoked with the choice; a callback taking one argument. */
    public final Object onResult;

    public ConfirmDialogSpec(String title, String message, Object onResult) {
        this.title = title;
        this.message = message;
        this.onResult = onResult;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
