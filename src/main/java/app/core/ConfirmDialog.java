package app.core;

/** A pending confirm dialog of the comms vault (title, message) and the action run when it is confirmed. */
public final class ConfirmDialog implements ConfirmRequest {
    public final String title;
    public final String message;
    public final Object onConfirm;

    public ConfirmDialog(String title, String message, Object onConfirm) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
