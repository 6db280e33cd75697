package app.core;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks sharing one class, chosen by id. On the photo preview: 1 (back) throws away a taken photo, or closes the
 * camera when there is none; 2 (close) throws away a photo that was not sent and closes the camera. In the
 * profile panel: 2 removes the profile photo, 3 (the upgrade card) asks for the upgrade.
 */
public final class ToggleHandler implements ContentSupplier, Callback0 {
    public final Object action;
    public final StateHolder photoFile;
    public final boolean[] selected;
    public final StateHolder bitmap;
    public final int id;

    public ToggleHandler(ContentSupplier onClick, StateHolder photoFile, boolean[] selected, StateHolder bitmap, int id) {
        this.action = onClick;
        this.photoFile = photoFile;
        this.selected = selected;
        this.bitmap = bitmap;
        this.id = id;
    }

    public ToggleHandler(int id, Callback1 callback) {
        this.action = callback;
        this.photoFile = null;
        this.selected = null;
        this.bitmap = null;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (photoFile == null) {
            if (id == 2) {
                ((Function1) action).invoke((ClickAction2) profile -> UserProfileData.copy((UserProfileData) profile,
                        "", null, null, null, false, null, null, null, null, false, ~0x1 & 0x3ff));
            } else {
                ((Function1) action).invoke("Profile Customization");
            }
            return Unit.INSTANCE;
        }
        File file = (File) photoFile.getValue();
        if (file != null) {
            boolean sent = selected != null && selected.length > 0 && selected[0];
            if (!sent) {
                file.delete();
            }
            photoFile.setValue(null);
            bitmap.setValue(null);
            if (id == 1) {
                return Unit.INSTANCE;
            }
        }
        ((ContentSupplier) action).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }
}
