package app.core;

/**
 * Sound choice of a sound row: without the premium plan a custom sound asks for the upgrade instead; otherwise
 * the choice is stored for the captured sound type.
 */
public final class SoundSelectAction implements ClickAction2 {
    public final boolean isPremium;
    public final ClickAction2 onRequestUpgrade;
    public final BiCallback onSelectSound;
    public final String type;

    public SoundSelectAction(boolean isPremium, ClickAction2 onRequestUpgrade, BiCallback onSelectSound, String type) {
        this.isPremium = isPremium;
        this.onRequestUpgrade = onRequestUpgrade;
        this.onSelectSound = onSelectSound;
        this.type = type;
    }

    @Override
    public Object invoke(Object soundId) {
        if (!isPremium && soundId != null && !"default".equals(soundId)) {
            onRequestUpgrade.invoke("Custom Notification Sounds");
            return kotlin.Unit.INSTANCE;
        }
        onSelectSound.invoke(type, soundId);
        return kotlin.Unit.INSTANCE;
    }
}
