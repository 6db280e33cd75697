package app.core;

/** androidx.compose.runtime.Composer under the name UiComposer: the renamed members only its callers use. */
public class UiComposer extends Composer {
    /** compoundKeyHash under the names some callers read. */
    public int groupHash;
    public int groupId;

    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    void sync() {
        super.sync();
        groupHash = P;
        groupId = P;
    }

    public void beginNode() {
        startReusableNode();
    }

    public boolean changedRef(Object value) {
        return changed(value);
    }

    public boolean changedValue(long value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public LocalsMap compositionLocals() {
        return m();
    }

    public LocalsMap currentCompositionLocalScope() {
        return m();
    }

    /**
     * Ends a group opened with startGroup, which is a replace group (some callers open their function's group
     * with it): there is no restart scope of its own, so null; its reads invalidate the enclosing scope.
     */
    public ScopeHolder endGroup() {
        endReplaceGroup();
        return null;
    }

    public void endReplaceable(boolean isNode) {
        p(isNode);
    }

    public boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public void startReplaceable(int key) {
        startReplaceableGroup(key);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }
}
