package app.core;

import com.nordeza.app.MainActivity;

/** The photo-capture overlay's result (id 1): the same handler as PhotoShareCallback's, which it hands on to. */
public final class OverlayItemAction implements ClickAction2 {
    public final MainActivity activity;
    public final VaultItem2 overlay;
    public final int id;

    public OverlayItemAction(MainActivity activity, VaultItem2 overlay, int id) {
        this.activity = activity;
        this.overlay = overlay;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        return new PhotoShareCallback(activity, overlay, id).invoke(value);
    }
}
