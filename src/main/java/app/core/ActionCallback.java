/*
 * Handles the two buttons under a captured photo. A one-element boolean array, shared by both
 * buttons, records whether the current photo has been sent, so retake never deletes a file already
 * handed off.
 */
package app.core;

import java.io.File;

/** Preview buttons: 4 (retake) drops the unsent photo and clears the preview; 5 (send) marks it sent and hands the file to onSave. */
public final class ActionCallback implements ContentSupplier {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int id;

    public ActionCallback(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (id == 4) {
            StateHolder photoFile = (StateHolder) first;
            // selected[0] is the sent flag that id 5 sets; an empty array counts as not sent.
            boolean[] selected = (boolean[]) second;
            File file = (File) photoFile.getValue();
            // A null file skips the delete, but both states are still cleared below.
            if (file != null && !(selected.length > 0 && selected[0])) {
                file.delete();
            }
            photoFile.setValue(null);
            ((StateHolder) third).setValue(null);
        } else {
            // For id 5 the fields mean something else: first is the flag array, second the save
            // callback, third the file passed to it.
            boolean[] selected = (boolean[]) first;
            if (selected.length > 0) {
                selected[0] = true;
            }
            ((ClickAction2) second).invoke(third);
        }
        return kotlin.Unit.INSTANCE;
    }
}
