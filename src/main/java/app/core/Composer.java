package app.core;

/**
 * androidx.compose.runtime.Composer under the app's name: the fields and renamed members its callers use, on
 * top of the wrapper in fj.
 */
public class Composer extends fj {
    /** getInserting(), kept in step with the real composer. */
    public boolean inserting;
    /** getCompoundKeyHash(), kept in step with the real composer. */
    public int compoundKeyHash;
    public int currentCompoundKeyHash;
    public int compositeKeyHash;

    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
        currentCompoundKeyHash = P;
        compositeKeyHash = P;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    @Override
    public LocalsMap getCurrentCompositionLocalMap() {
        return m();
    }

    public LocalsMap currentCompositionLocalMap() {
        return m();
    }

    public LocalsMap currentLocalMap() {
        return m();
    }

    public LocalsMap currentLocalValues() {
        return m();
    }

    public LocalsMap currentLocals() {
        return m();
    }

    public LocalsMap getCompositionLocalMap() {
        return m();
    }

    public LocalsMap getCompositionLocalMapRef() {
        return m();
    }

    public LocalsMap getCurrentLocalMap() {
        return m();
    }

    /** consume for a local the callers hold as a CompositionLocalKey. */
    public Object consume(CompositionLocalKey key) {
        return consume(key.real);
    }

    public Object currentKey() {
        return rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void setRememberedValue(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean isInserting() {
        return getInserting();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Opens a layout node; closed by end(true). */
    public void startReplaceGroup() {
        startReusableNode();
    }

    /** Opens a layout node; closed by end(true). */
    public void startRestartGroup() {
        startReusableNode();
    }

    /** Closes a group (false) or a node (true). */
    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void endNode(boolean isNode) {
        p(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }
}
