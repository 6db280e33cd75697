package app.core;

/**
 * A pending confirm dialog of the comms vault (title, message) and the action that gets the choice, under the name
 * the vault's actions use: the same thing as ConfirmDialogSpec.
 */
public final class ConfirmDialog extends ConfirmDialogSpec {
    public ConfirmDialog(String title, String message, Object onConfirm) {
        super(title, message, onConfirm);
    }
}
