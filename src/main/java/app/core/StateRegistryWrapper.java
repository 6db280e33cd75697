/*
 * Acts as a saveable-state registry that forwards registration, save checks and restores to an
 * internal RegistryImpl. removeState and render go instead to a renderer held in a mutable state.
 * That state starts as null, so calling removeState or render before a renderer is stored throws
 * IllegalArgumentException.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Map;

public final class StateRegistryWrapper implements ValueProvider2, ContentRenderer {
    public final RegistryImpl delegate;
    public final LinkedHashSet pendingKeys;
    public final MutableFlag wrappedState;

    public StateRegistryWrapper(ValueProvider2 valueProvider, Map map) {
        ProviderAdapter providerAdapter = new ProviderAdapter(valueProvider, 0);
        SaveableKey mapSaver = KeyRegistry.saver;
        RegistryImpl registryImpl = new RegistryImpl(map, providerAdapter);
        this.delegate = registryImpl;
        // This starts as null and must be filled before rendering.
        this.wrappedState = TextBase.stateOf(null, VerticalAlignmentKey.POLICY);
        this.pendingKeys = new LinkedHashSet();
    }

    @Override
    public final RegistryEntry registerProvider(String str, ContentSupplier contentSupplier) {
        return this.delegate.registerProvider(str, contentSupplier);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final void removeState(Object obj) {
        ContentRenderer contentRenderer = (ContentRenderer) this.wrappedState.getValue();
        if (contentRenderer == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        contentRenderer.removeState(obj);
    }

    @Override
    public final void render(Object obj, ComposeContent composeContent, Composer composer, int i) {
        composer.startRestartGroup(-697180401);
        int i2;
        // For each of the three inputs whose caller bits are unset, the code records 4, 32 or 256
        // when that input changed and 2, 16 or 128 when it did not.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(composeContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // Skips when all three inputs are unchanged: 2 + 16 + 128 = 146, and the mask 147 also
        // requires the lowest bit to be clear.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentRenderer contentRenderer = (ContentRenderer) this.wrappedState.getValue();
            if (contentRenderer == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // Only the bits for the key and the content (mask 126) are passed down to the wrapped
            // renderer.
            contentRenderer.render(obj, composeContent, composer, i2 & 126);
            // The remembered action is rebuilt only when this wrapper or the key changes, and the
            // effect is keyed on the key object.
            boolean z = composer.changedInstance(this) | composer.changedInstance(obj);
            Object objK = composer.rememberedValue();
            if (z || objK == ComposerEmpty.EMPTY) {
                objK = new Action(29, this, obj);
                composer.updateRememberedValue(objK);
            }
            ChannelValidator.effect(obj, (ClickAction2) objK, composer);
        }
        RecomposeScopeImpl recomposeScopeImplT = composer.endRestartGroup();
        if (recomposeScopeImplT != null) {
            // On recomposition the scope reruns render with the same arguments and the original
            // change bits.
            recomposeScopeImplT.completion = new ScopeUpdate(this, obj, composeContent, i, 6);
        }
    }
}
