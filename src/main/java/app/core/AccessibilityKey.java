/*
 * Names a semantics property and carries its two-argument merge policy in provider, plus a mutable
 * enabled flag. dispatch writes a value under this key into a SemanticsReceiver, and toString
 * prefixes the label.
 */
package app.core;

public final class AccessibilityKey {
    public final String label;
    public final TwoArgFunction provider;
    public boolean enabled;

    /**
     * Uses KeyMergePolicies.DEFAULT_POLICY, and enabled keeps Java's default of false.
     */
    public AccessibilityKey(String label) {
        this(label, KeyMergePolicies.DEFAULT_POLICY);
    }

    public AccessibilityKey(String label, boolean enabled, TwoArgFunction mergePolicy) {
        this(label, mergePolicy);
        this.enabled = enabled;
    }

    public AccessibilityKey(String label, TwoArgFunction mergePolicy) {
        this.label = label;
        this.provider = mergePolicy;
    }

    public final void dispatch(SemanticsReceiver receiver, Object obj) {
        receiver.set(this, obj);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }
}
