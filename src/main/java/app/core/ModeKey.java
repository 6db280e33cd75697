/*
 * Keyed modifier element whose mode affects only getWeight: mode 0, used by the DEFAULT instance,
 * weighs 0.0 and any other mode weighs 1.0. Node creation, wrapping and visiting run the same
 * ModifierHelpers call or function22.j whatever the mode.
 */
package app.core;

import app.core.cv;

public final class ModeKey implements WeightedKeyed {
    public final int mode;
    public static final ModeKey DEFAULT;

    public ModeKey(int mode) {
        this.mode = mode;
    }

    static {
        DEFAULT = new ModeKey(0);
    }

    @Override
    public ModifierNode transformA(ModifierSource element) {
        return switch (this.mode) {
            case 0 -> ModifierHelpers.createNode(this, element);
            default -> ModifierHelpers.createNode(this, element);
        };
    }

    @Override
    public KeyedElement transformB(ModifierSource element) {
        return switch (this.mode) {
            case 0 -> ModifierHelpers.createKeyed(this, element);
            default -> ModifierHelpers.createKeyed(this, element);
        };
    }

    @Override
    public float getWeight() {
        // Every nonzero mode falls into default, so mode 2 and mode -1 both weigh 1.0.
        return switch (this.mode) {
            case 0 -> 0.0F;
            default -> 1.0F;
        };
    }

    @Override
    public ModifierNode transformC(ModifierNode modifierNode) {
        return switch (this.mode) {
            case 0 -> ModifierHelpers.wrapNode(this, modifierNode);
            default -> ModifierHelpers.wrapNode(this, modifierNode);
        };
    }

    @Override
    public Object applyVisitor(Object o2, cv function22) {
        return switch (this.mode) {
            // The visitor receives o2 unchanged, with this key as its second argument.
            case 0 -> function22.j(o2, this);
            default -> function22.j(o2, this);
        };
    }
}
