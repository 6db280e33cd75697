package app.core;

/**
 * A pending confirmation in the comms screen (title, message). The state holds a ConfirmDialogSpec, which is the
 * same thing; ConfirmAction reads its result callback from there.
 */
public interface ConfirmRequest {
    String getTitle();

    String getMessage();
}
