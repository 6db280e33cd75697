package app.core;

/** Preview button of a sound row (id 9): plays the chosen sound for the captured sound type. */
public final class SoundPreviewAction implements ClickAction2 {
    public final int id;
    public final BiCallback onPreviewSound;
    public final String type;

    public SoundPreviewAction(int id, BiCallback onPreviewSound, String type) {
        this.id = id;
        this.onPreviewSound = onPreviewSound;
        this.type = type;
    }

    @Override
    public Object invoke(Object soundId) {
        onPreviewSound.invoke(type, soundId);
        return kotlin.Unit.INSTANCE;
    }
}
