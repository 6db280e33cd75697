/*
 * Keeps per-key saveable state for composed content. renderContent remembers a RegisteredValue for
 * each key, provides that value's valueProvider to the content, and attaches a disposable
 * RestoreEffect built from the holder, the key and that value. release(key) looks the key up in
 * registry first: a live registration is only flagged, and otherwise the key's restored entry is
 * dropped from restorableMap. valueProvider, when set, decides which keys renderContent accepts.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A state holder which allows to save and restore the state of the previously stored value based on
 * the provided key.
 */
public final class RestorableStateHolder implements ContentRenderer {
    /**
     * Shared saver, built in the static block from ComposeSetter.getter and
     * DefaultPlacementLayer.DEFAULT.
     */
    public static final ListenerHolder saver;
    /**
     * When null, every key is accepted. When set, isValid decides, and a rejected key throws on
     * its first composition before anything is remembered for it.
     */
    public ValueProvider2 valueProvider;
    public final Map restorableMap;
    public final LinkedHashMap registry;

    static {
        ComposeSetter save = ComposeSetter.getter;
        DefaultPlacementLayer restore = DefaultPlacementLayer.DEFAULT;
        ListenerHolder defaultSaver = SaverDefaults.DEFAULT_SAVER;
        saver = new ListenerHolder(11, save, restore);
    }

    /**
     * @param restored map with values previously saved on recreation
     */
    public RestorableStateHolder(Map restored) {
        // The restored map is stored as given, not copied, so release removes entries from the
        // caller's own map.
        restorableMap = restored;
        registry = new LinkedHashMap();
    }

    @Override
    public final void renderContent(
            Object key, ComposeContent content, ComposerHost composer, int $changed) {
        composer.startRestartGroup(-1198538093);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= composer.changedInstance(key) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // Mask 147 passes only when key, content and this were each reported unchanged (bits 2, 16
        // and 128) and the value-1 bit is clear.
        if (($dirty2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();

        } else {
            // recordUsed(key) runs before any remembered lookup, so the slots read below belong to
            // this key. The reusable-group reset and end(false) at the bottom of this branch close
            // what it opened.
            composer.recordUsed(key);
            Object it$iv$iv = composer.rememberedValue();
            Object value$iv$iv = RememberDefaults.EMPTY;
            if (it$iv$iv == value$iv$iv) {
                if (valueProvider == null || valueProvider.isValid(key)) {
                    RegisteredValue contentSupplier = new RegisteredValue(this, key);
                    it$iv$iv = contentSupplier;
                    composer.updateRememberedValue(contentSupplier);
                } else {
                    throw new IllegalArgumentException(("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
            }
            final RegisteredValue valueHolder = (RegisteredValue) it$iv$iv;


            // content's flags (mask 112) are passed on to provide together with a fixed flag.
            Switch.provide(ProviderHolder.instance.provides(valueHolder.valueProvider),  content, composer, ($dirty2 & 112) | 8);
            UnitValue key2 = UnitValue.INSTANCE;

            // The RestoreEffect is rebuilt when the holder, the key or the remembered
            // RegisteredValue instance changes. disposableEffect itself is keyed only on
            // UnitValue.INSTANCE.
            boolean invalid$iv = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(valueHolder);
            Object effectImpl$iv$iv = composer.rememberedValue();
            if (invalid$iv || effectImpl$iv$iv == value$iv$iv) {
                ClickAction2 restoreEffect = new RestoreEffect(this, key, valueHolder, 13);

                composer.updateRememberedValue(restoreEffect);
                effectImpl$iv$iv = restoreEffect;
            }
            ClickAction2 effect$iv$iv = (ClickAction2) effectImpl$iv$iv;
            ChannelValidator.disposableEffect(key2, effect$iv$iv, composer);
            // Ends the reusable group opened for the key.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {

            // The completion keeps this holder, the key, the content and the original $changed.
            RestoreUpdate block = new RestoreUpdate(this, key, content, $changed, 7);
            endRestartGroup.completion = block;
        }

    }

    @Override
    public final void release(Object key) {
        // A key with a live registration is only marked as unregistered, and its value stays. A
        // key found only in the restored map loses its entry there, so releasing it twice is
        // harmless.
        RegisteredValue registered = (RegisteredValue) registry.get(key);
        if (registered != null) {
            registered.registered = false;
        } else {
            restorableMap.remove(key);
        }
    }
}
