/*
 * Defines a Parameter subclass with a shared DEFAULT instance built from 0, 0 and 3, whose bind
 * ignores the slots and anchor and passes only the owner and node to c80.b0.
 */
package app.core;

import app.core.Bv;
import app.core.c80;

public final class ModifierSlot extends Parameter {
    public static final ModifierSlot DEFAULT = new ModifierSlot(0, 0, 3);

    @Override
    public final void bind(Bv slots, Anchor anchor, Token owner, Node node) {
        c80.b0(owner, node);
    }

    public ModifierSlot(int first, int second, int third) {
        super(first, second, third);
    }
}
