/*
 * Wraps a Compose runtime Composer so callers can use short member names and read the insertion
 * state and compound key hash as plain fields. wrap keeps one live wrapper per real composer in a
 * weak map, so the same wrapper comes back across calls while it is still referenced. Every
 * Composer call is forwarded, and group, node, provider and skip calls run sync afterwards so that
 * O and P follow the real composer. startRestartGroup returns the wrapper itself, and
 * endRestartGroup hands out a ScopeUpdateScope that the real scope calls back into.
 */
package app.core;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Composer under its obfuscated name: wraps the real composer, hands every call on to it
 * and adds the renamed members. Composer, UiComposer and the other composer names extend it, so one wrapper
 * object (a ComposerImpl) passes every cast.
 */
public class fj implements androidx.compose.runtime.Composer {
    /**
     * Weak keys let an unused composer drop out of the map. The value must be a WeakReference: a
     * strong one would keep the wrapper alive, and the wrapper holds its key in real, so the entry
     * could never be cleared. synchronizedMap guards the map against concurrent calls.
     */
    private static final Map<androidx.compose.runtime.Composer, WeakReference<ComposerImpl>> WRAPPERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    final androidx.compose.runtime.Composer real;
    /** inserting, kept in step with the real composer. */
    public boolean O;
    /** compoundKeyHash, kept in step with the real composer. */
    public int P;

    /**
     * Reads the state once at construction, so O and P are correct before the first forwarded
     * call.
     */
    fj(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper for a real composer (the composer itself when it is already wrapped). */
    public static ComposerImpl wrap(androidx.compose.runtime.Composer composer) {
        // A null composer gives null, and an existing ComposerImpl is returned as is, so wrapping
        // twice never nests wrappers.
        if (composer == null || composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        WeakReference<ComposerImpl> ref = WRAPPERS.get(composer);
        // The reference may have been cleared after its wrapper was collected, so a null from get
        // is treated like a missing entry.
        ComposerImpl wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new ComposerImpl(composer);
            // The new wrapper is only weakly held here; if every caller drops it, the next wrap
            // builds another one for the same composer.
            WRAPPERS.put(composer, new WeakReference<>(wrapper));
        } else {
            // The real composer may have been driven directly since this wrapper last synced, so a
            // reused wrapper refreshes O and P before it is handed out.
            wrapper.sync();
        }
        return wrapper;
    }

    /** Copies the state that callers read as fields. */
    void sync() {
        // O and P are public fields and change only here. A forwarded call that moves the real
        // composer without calling sync afterwards leaves them stale.
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // Renamed members.

    public boolean A() {
        return getInserting();
    }

    public boolean B() {
        return getSkipping();
    }

    public Object K() {
        return rememberedValue();
    }

    public void P() {
        skipToGroupEnd();
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    /**
     * Returns the same wrapper as startRestartGroup, so callers keep using the short names.
     */
    public fj W(int key) {
        return startRestartGroup(key);
    }

    public void Y() {
        startReusableNode();
    }

    public void b(int value, ComposeSetter setter) {
        apply(value, setter);
    }

    /**
     * The overloads keep the argument's static type, so each reaches the matching changed overload
     * of the real composer; d uses the int form and g the boolean form.
     */
    public boolean d(int value) {
        return changed(value);
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    /**
     * Compares by instance through changedInstance, unlike f, which goes through changed(Object).
     */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void h0() {
        useNode();
    }

    public <T> T k(CompositionLocal<T> key) {
        return consume(key);
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    /**
     * Builds a new LocalsMap around the current composition locals on every call; x returns the
     * same result.
     */
    public LocalsMap m() {
        return new LocalsMap(real.getCurrentCompositionLocalMap());
    }

    /**
     * The caller must pass the kind of the group it opened, because the runtime expects each end
     * to match its start.
     */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void r() {
        endNode();
    }

    public void s() {
        endReplaceGroup();
    }

    public LocalsMap x() {
        return m();
    }

    /**
     * Can return null, as endRestartGroup does when the real composer gives no scope.
     */
    public ScopeUpdateScope t() {
        return endRestartGroup();
    }

    // androidx.compose.runtime.Composer, handed on to the real composer.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    /**
     * Starting or ending a group can change both the insertion state and the compound key hash, so
     * each of these forwards first and then syncs.
     */
    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    /** Returns this wrapper: compiled code goes on with what startRestartGroup returns. */
    @Override
    public ComposerImpl startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        // The cast assumes this object is a ComposerImpl, which is the type wrap creates.
        return (ComposerImpl) this;
    }

    /** The real scope gets a block that runs whichever restart block the caller stores in the returned scope. */
    @Override
    public ScopeUpdateScope endRestartGroup() {
        // A null scope from the real composer is passed on unchanged, so the caller has no handle
        // to store a restart block in.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        ScopeUpdateScope handle = new ScopeUpdateScope();
        // The bound method reference ties the real scope to this handle object. On each restart of
        // the group the runtime goes through handle.restart, using whatever the handle holds by
        // then.
        scope.updateScope(handle::restart);
        return handle;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    /**
     * Source-information markers, reuse toggles, apply, remembered values, changed checks and
     * locals reads are forwarded without sync.
     */
    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        // Ending to a marker can close several groups at once, so it syncs like the single-group
        // ends.
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        // Returns Composer.Empty while the slot holds nothing yet. Callers compare against that to
        // decide whether to compute a value and store it through updateRememberedValue.
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // Providers open and close groups of their own, so these calls sync too.
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
