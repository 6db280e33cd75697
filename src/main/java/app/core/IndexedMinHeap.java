/*
 * Binary min-heap of ints that returns a stable handle for each pushed value. priorities holds the
 * values in heap order and positions holds the handle stored at each heap slot. links maps a
 * handle in use to its slot and chains free handles onward from firstFreeHandle. swap keeps all
 * three in step.
 */
package app.core;

public final class IndexedMinHeap {
    public Object links;
    public Object positions;
    public Object priorities;
    public int firstFreeHandle;
    public int size;

    /**
     * The arrays must be non-empty, since growth only doubles the length. Returns the handle,
     * which keeps pointing at the value as it moves.
     */
    public int push(int v) {
        int i = this.size + 1;
        int[] iArr = (int[]) this.priorities;
        int length = iArr.length;
        // Grow the value and position arrays when full
        if (i > length) {
            int i2 = length * 2;
            int[] iArr2 = new int[i2];
            int[] iArr3 = new int[i2];
            ArrayUtils.copyInto(0, 0, 14, iArr, iArr2);
            ArrayUtils.copyInto(0, 0, 14, (int[]) this.positions, iArr3);
            this.priorities = iArr2;
            this.positions = iArr3;
        }
        int i3 = this.size;
        this.size = i3 + 1;
        int[] iArr4 = (int[]) this.links;
        // Grow the handle table, chaining each new slot to the next free one
        if (this.firstFreeHandle >= iArr4.length) {
            int length2 = iArr4.length * 2;
            int[] iArr5 = new int[length2];
            // New slots chain i to i+1, so the free list runs on into the grown part of the table.
            for (int i4 = 0; i4 < length2; i4++) {
                iArr5[i4] = i4 + 1;
            }
            ArrayUtils.copyInto(0, 0, 14, (int[]) this.links, iArr5);
            this.links = iArr5;
        }
        int i5 = this.firstFreeHandle;
        int[] handleLinks = (int[]) this.links;
        this.firstFreeHandle = handleLinks[i5];
        int[] values = (int[]) this.priorities;
        values[i3] = v;
        ((int[]) this.positions)[i3] = i5;
        handleLinks[i5] = i3;
        int i7 = values[i3];
        int i8 = i3;
        while (i8 > 0) {
            // Parent of slot i: for i=4 it is (5>>1)-1=1, and for i=2 it is 0. An equal parent
            // stops the climb.
            int i9 = ((i8 + 1) >> 1) - 1;
            if (values[i9] <= i7) {
                break;
            }
            swap(i9, i8);
            i8 = i9;
        }
        return i5;
    }

    public void swap(int i, int i2) {
        int[] values = (int[]) this.priorities;
        int[] handles = (int[]) this.positions;
        int[] handleLinks = (int[]) this.links;
        int i3 = values[i];
        values[i] = values[i2];
        values[i2] = i3;
        int i5 = handles[i];
        handles[i] = handles[i2];
        handles[i2] = i5;
        handleLinks[handles[i]] = i;
        handleLinks[handles[i2]] = i2;
    }
}
