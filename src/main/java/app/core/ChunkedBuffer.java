/*
 * Packs several unrelated roles into three untyped fields, chosen by the constructor and by which
 * methods a caller uses. With any mode other than 5, storage holds an ObjectStore of IndexRange
 * entries, size is the running total length and head caches the last range found, so append2 grows
 * the list while checkIndex and findSegment look positions up. Mode 5 instead puts a coroutine
 * scope in storage for launchTask and a ConcurrentHashMap in head. onPointerEvent reads storage as
 * a coordinate source and head as a touch node, and keeps its claim state in size; every method
 * casts the fields, so one that does not match how they were filled throws ClassCastException.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.core.jB;

public final class ChunkedBuffer implements IndexLookup {
    public Object storage;
    /**
     * In onPointerEvent this doubles as the claim flag: 2 means the touch handler accepted the
     * down event, 3 means it did not.
     */
    public int size;
    public Object head;

    public ChunkedBuffer(int mode) {
        if (mode != 5) {
            // Starts with room for 16 ranges; append2 adds to this store and findSegment reads its
            // items array.
            this.storage = new ObjectStore(new IndexRange[16]);
            return;
        }
        ContextArray contextArray = ApiResult.createContext();
        SchedulerMode defaultMode = DefaultSettings.defaultMode;
        // The scope combines a fresh context from ApiResult.createContext with the dispatcher
        // chosen by BackgroundSettings.mode; launchTask later casts it to AppScope.
        this.storage = CoroutineScopeKt.CoroutineScope(CoroutineHelpers.withDispatcher(contextArray, BackgroundSettings.mode));
        this.size = 44100;
        this.head = new ConcurrentHashMap();
    }

    /**
     * Leaves every field null and size 0, so the fields must be filled before any method that
     * casts them is used.
     */
    public ChunkedBuffer() {
    }

    public void append2(int length, FixedPool value) {
        if (length < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + length);
        }
        // A zero length adds no range, so every stored range covers at least one index.
        if (length == 0) {
            return;
        }
        // The new range starts at the current total, which keeps ranges back to back: appending 3
        // then 2 gives ranges starting at 0 and 3, and size ends at 5.
        IndexRange segment = new IndexRange(size, length, value);
        this.size += length;
        ((ObjectStore) this.storage).add(segment);
    }

    public Chunk build() {
        String str = "";
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new Chunk((Long) this.head, (String) this.storage, this.size);
    }

    public void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1; with size 5, index 5 or -1 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
    }

    public void onPointerEvent(PollResponse response) {
        List changes = (List) response.components;
        int changeCount = changes.size();
        TouchInputNode node = (TouchInputNode) this.head;
        // Scan for the first change already consumed by another handler; reaching the end means
        // none was.
        int j = 0;
        while (true) {
            if (j >= changeCount) {
                // No change was consumed, so the event goes to the touch handler
                jB coordinates = (jB) this.storage;
                if (coordinates == null) {
                    throw new IllegalStateException("layoutCoordinates not set");
                }
                long offset = coordinates.E(0L);
                MotionEvent nativeEvent = response.getMotionEvent();
                if (nativeEvent == null) {
                    throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
                }
                int oldAction = nativeEvent.getAction();
                // The handler sees the event shifted by the negative offset, and both location and
                // action are put back afterwards so the caller gets the event unchanged.
                nativeEvent.offsetLocation(-PackedOffset.getX(offset), -PackedOffset.getY(offset));
                // Masked action 0 is ACTION_DOWN: only the handler's answer to a down event
                // decides the claim, 2 for true and 3 for false, while its answers to later events
                // are ignored.
                if (nativeEvent.getActionMasked() == 0) {
                    this.size = ((Boolean) ((EventCallback) node.getHandler()).invoke(nativeEvent)).booleanValue() ? 2 : 3;
                } else {
                    ((EventCallback) node.getHandler()).invoke(nativeEvent);
                }
                nativeEvent.offsetLocation(PackedOffset.getX(offset), PackedOffset.getY(offset));
                nativeEvent.setAction(oldAction);
                // Once claimed, every change is consumed so other handlers see them as taken, and
                // propagation is set to the opposite of the node's interceptDisallowed flag when
                // pointer flags exist.
                if (this.size == 2) {
                    int count = changes.size();
                    for (int k = 0; k < count; k++) {
                        ((PollResult) changes.get(k)).consume();
                    }
                    PointerFlags internalPointerEvent = response.pointerFlags;
                    if (internalPointerEvent != null) {
                        internalPointerEvent.propagate = !node.interceptDisallowed;
                    }
                }
                return;
            }
            if (((PollResult) changes.get(j)).isConsumed()) {
                break;
            }
            j++;
        }
        if (this.size == 2) {
            // Another handler consumed the event: send a cancel to the touch handler
            jB coordinates = (jB) this.storage;
            if (coordinates == null) {
                throw new IllegalStateException("layoutCoordinates not set");
            }
            long offset = coordinates.E(0L);
            MotionEvent nativeEvent = response.getMotionEvent();
            if (nativeEvent == null) {
                throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
            }
            int oldAction = nativeEvent.getAction();
            // Action 3 is ACTION_CANCEL, so a handler that had claimed the gesture is told it
            // ended; the original action is put back below.
            nativeEvent.setAction(3);
            nativeEvent.offsetLocation(-PackedOffset.getX(offset), -PackedOffset.getY(offset));
            ((EventCallback) node.getHandler()).invoke(nativeEvent);
            nativeEvent.offsetLocation(PackedOffset.getX(offset), PackedOffset.getY(offset));
            nativeEvent.setAction(oldAction);
        }
        // The claim is dropped whether or not a cancel was sent, so later events stay unclaimed
        // until another down is accepted.
        this.size = 3;
    }

    public IndexRange findSegment(int index) {
        checkIndex(index);
        // A hit on the cached range skips the store search, which speeds repeated lookups inside
        // one range.
        IndexRange indexRange = (IndexRange) this.head;
        if (indexRange != null) {
            int length = indexRange.size;
            int start = indexRange.startIndex;
            // The check is half open: a range starting at 3 with length 2 matches indexes 3 and 4
            // but not 5.
            if (start <= index && index < start + length) {
                return indexRange;
            }
        }
        // On a miss the slot comes from CoroutineLauncher.findIndex over the store, and the found
        // range replaces the cache.
        IndexRange segment = (IndexRange) ((ObjectStore) this.storage).items[CoroutineLauncher.findIndex(index, (ObjectStore) this.storage)];
        this.head = segment;
        return segment;
    }

    @Override
    public int indexOf(Object obj) {
        int slot = ((HashIndex) this.storage).find(obj);
        // A negative slot means the object is absent and gives -1; otherwise the result is the
        // stored index at that slot, not the slot itself.
        return slot >= 0 ? ((HashIndex) this.storage).indices[slot] : -1;
    }

    public void launchTask(String name, ContentSupplier supplier) {
        // Relies on storage holding the scope made by the mode-5 constructor; the new PcmPlayer
        // receives this buffer, the name and the supplier.
        CoroutineLauncher.launch((AppScope) this.storage, null, null, new PcmPlayer(this, name, supplier, null), 3);
    }
}
