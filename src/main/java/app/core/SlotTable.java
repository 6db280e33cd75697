/*
 * Base class that keeps up to nine sz values, one for each bit of a mask from 1 to 256, in an
 * array created on the first putSlot. flushSlots combines the entries at indexes 0 and 1, fills
 * either one from pool when it is missing, and hands the result to setRoot. It then passes the
 * entries for bits 16, 32 and 64 to hooks that do nothing here unless overridden. Before any
 * putSlot, flushSlots does nothing.
 */
package app.core;

import app.core.FZ;
import app.core.Hb0;
import app.core.sz;

public abstract class SlotTable {
    /**
     * Stays null until putSlot first runs; FZ.e gives the index for each bit.
     */
    public sz[] slots;
    public final Hb0 pool;

    public SlotTable() {
        // Without an argument, a fresh Hb0 becomes the pool.
        this(new Hb0());
    }

    public SlotTable(Hb0 node) {
        this.pool = node;
    }

    public final void flushSlots() {
        sz[] left = this.slots;
        if (left != null) {
            sz right = left[0];
            sz sharedCallback = left[1];

            sz balanceR;
            balanceR = sharedCallback;
            // A missing entry is taken from pool.a.f, using 2 for index 1 and 1 for index 0.
            if (sharedCallback == null) {
                balanceR = this.pool.a.f(2);
            }

            sz balanceL;
            balanceL = right;
            if (right == null) {
                balanceL = this.pool.a.f(1);
            }

            // setRoot runs before any hook.
            this.setRoot(sz.a(balanceL, balanceR));
            // Hooks run only for non-null entries, in the order 16, 32, 64.
            right = this.slots[FZ.e(16)];
            if (right != null) {
                this.onSlotBit16(right);
            }

            right = this.slots[FZ.e(32)];
            if (right != null) {
                this.onSlotBit32(right);
            }

            right = this.slots[FZ.e(64)];
            if (right != null) {
                this.onSlotBit64(right);
            }

        }
    }

    public abstract Hb0 newPool();

    public void putSlot(int n, sz scope) {
        if (this.slots == null) {
            this.slots = new sz[9];
        }

        // Store the value under every bit set in the mask
        for (int i = 1; i <= 256; i <<= 1) {
            // A mask of 3 stores the value at FZ.e(1) and FZ.e(2). Bits above 256 are ignored, and
            // a mask of 0 stores nothing even though the array is still created.
            if ((n & i) != 0) {
                this.slots[FZ.e(i)] = scope;
            }
        }

    }

    public void onSlotBit32(sz node) {
    }

    public void onSlotBit16(sz node) {
    }

    public abstract void setRoot(sz node);

    public void onSlotBit64(sz node) {
    }
}
