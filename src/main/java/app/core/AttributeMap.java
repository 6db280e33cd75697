/*
 * Declares read, lookup and observer access over attributes keyed by AttributeKey, plus static
 * helpers that layer one map over another into an OptionsSnapshot. merge copies the base map
 * first, then hands each override key to mergeInto, which writes into that copy. So base-only keys
 * keep their values and override keys replace them.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public interface AttributeMap {
    Set getAllowed(AttributeKey key);
    Set keys();
        void addObserver(RequestHandler cb);

        AttributeEntry getEntry(AttributeKey key);
Object getDefault(AttributeKey key);

    @SuppressWarnings({"rawtypes", "unchecked"})
static OptionsSnapshot merge(AttributeMap override, AttributeMap base) {
    // With neither map present, nothing is built and the shared EMPTY snapshot comes back.
    if (override == null && base == null) {
        return OptionsSnapshot.EMPTY;
    }

    MutableOptions merged = base != null
            ? MutableOptions.copyOf(base)
            : MutableOptions.create();

    if (override != null) {
        for (AttributeKey key : (Set<AttributeKey>) override.keys()) {
            mergeInto(merged, base, override, key);
        }
    }
    return OptionsSnapshot.of(merged);
}
static void mergeInto(MutableOptions target, AttributeMap base, AttributeMap override, AttributeKey key) {
    if (Objects.equals(key, KeyRegistry.SPECIAL_KEY)) {

        AlignmentValue overrideValue = (AlignmentValue) override.getOrDefault(key, null);
        AlignmentValue baseValue = base != null ? (AlignmentValue) base.getOrDefault(key, null) : null;
        AttributeEntry meta = override.getEntry(key);
        // Each null vertical or horizontal, or zero flags, in the override falls back to the base;
        // e.g. override (null, H1, 0) over base (V2, H2, 5) yields (V2, H1, 5).
        if (overrideValue != null && baseValue != null) {
            overrideValue = new AlignmentValue(
                    overrideValue.vertical != null ? overrideValue.vertical : baseValue.vertical,
                    overrideValue.horizontal != null ? overrideValue.horizontal : baseValue.horizontal,
                    overrideValue.flags != 0 ? overrideValue.flags : baseValue.flags
            );
        } else if (overrideValue == null) {
            // The base value, which may itself be null, is used, while the entry metadata below
            // still comes from the override map.
            overrideValue = baseValue;
        }
        target.put(key, meta, overrideValue);
    } else {

        // Other keys take the override's entry and its getDefault value, replacing whatever the
        // base copy held for that key.
        target.put(key, override.getEntry(key), override.getDefault(key));
    }
}

    boolean containsKey(AttributeKey key);

    Object getOrDefault(AttributeKey key, Object fallback);

Object putValue(AttributeKey key, AttributeEntry value);
}
