/*
 * Turns each Android MotionEvent into a batch of PointerSample entries wrapped in a
 * ListenerHolder, giving every pointer a long id that stays the same from one event to the next.
 * pointerIds maps Android pointer ids to ids drawn from the nextId counter, which only ever grows.
 * stylusPointers flags pointers that keep their id after lifting. A change of tool type or source
 * on a single-pointer event resets both maps.
 */
package app.core;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public long nextId = 0;
    public final ArrayList pendingPointers = new ArrayList();

    public int lastToolType = -1;
    public int lastSource = -1;

    public final ListenerHolder convert(MotionEvent event, ScreenPositionMapper platformHandler) {
        int actionMasked = event.getActionMasked();
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) drop all tracked pointers and produce no
        // holder.
        if (actionMasked == 3 || actionMasked == 4) {
            pointerIds.clear();
            stylusPointers.clear();
            return null;
        }
        if (event.getPointerCount() == 1) {
            int toolType2 = event.getToolType(0);
            int source2 = event.getSource();
            // Only the maps are reset; nextId keeps counting, so ids from the previous device are
            // not reused.
            if (toolType2 != this.lastToolType || source2 != this.lastSource) {
                this.lastToolType = toolType2;
                this.lastSource = source2;
                this.stylusPointers.clear();
                this.pointerIds.clear();
            }
        }
        int actionMasked2 = event.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) give the acting pointer an id, flagging it
        // when its tool is a mouse (3); ACTION_HOVER_ENTER (9) gives pointer 0 an id.
        if (actionMasked2 != 0 && actionMasked2 != 5) {
            if (actionMasked2 == 9 && this.pointerIds.indexOfKey(event.getPointerId(0)) < 0) {
                this.pointerIds.put(event.getPointerId(0), this.nextId);
                this.nextId = this.nextId + 1;
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (this.pointerIds.indexOfKey(pointerId) < 0) {
                this.pointerIds.put(pointerId, this.nextId);
                this.nextId = this.nextId + 1;
                if (event.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        }
        // Hover enter, move and exit (9, 7, 10) flag the acting pointer; 8 is ACTION_SCROLL.
        boolean z2 = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean z3 = actionMasked == 8;
        if (z2) {
            this.stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }
        // Index of the pointer being lifted: 0 for ACTION_UP, the action index for
        // ACTION_POINTER_UP, otherwise -1.
        int actionIndex2 = actionMasked != 1 ? actionMasked != 6 ? -1 : event.getActionIndex() : 0;
        this.pendingPointers.clear();
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // A pointer counts as down unless the event is a hover, the pointer is the one being
            // lifted, or the event is a scroll with no button pressed.
            boolean z4 = !z2 && i != actionIndex2 && (!z3 || event.getButtonState() != 0);
            int pointerId2 = event.getPointerId(i);
            int indexOfKey = this.pointerIds.indexOfKey(pointerId2);
            long j;
            if (indexOfKey >= 0) {
                j = this.pointerIds.valueAt(indexOfKey);
            } else {
                long j4 = this.nextId;
                this.nextId = 1 + j4;
                this.pointerIds.put(pointerId2, j4);
                j = j4;
            }
            float pressure = event.getPressure(i);
            long position = RadioComposeKt.packFloatPair(event.getX(i), event.getY(i));
            long originalPosition = OffsetCopies.copyWithMask(position, 0.0F, 3);
            long screenPosition;
            // Pointer 0 maps its raw screen position to local coordinates; from API 29, other
            // pointers do the same through rawPosition, and on older versions their screen
            // position is derived from the local one.
            if (i == 0) {
                screenPosition = RadioComposeKt.packFloatPair(event.getRawX(), event.getRawY());
                position = platformHandler.screenToLocal(screenPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                screenPosition = MotionEventPositions.INSTANCE.rawPosition(event, i);
                position = platformHandler.screenToLocal(screenPosition);
            } else {
                screenPosition = platformHandler.localToScreen(position);
            }
            // Map the Android tool type to the pointer type
            int toolType = event.getToolType(i);
            int type;
            // Finger 1 stays 1, stylus 2 becomes 3, mouse 3 becomes 2, eraser 4 stays 4, and any
            // other tool becomes 0.
            if (toolType == 1) {
                type = 1;
            } else if (toolType == 2) {
                type = 3;
            } else if (toolType == 3) {
                type = 2;
            } else if (toolType == 4) {
                type = 4;
            } else {
                type = 0;
            }
            int historySize = event.getHistorySize();
            ArrayList arrayList = new ArrayList(historySize);
            int historySize2 = event.getHistorySize();
            for (int i2 = 0; i2 < historySize2; i2++) {
                float historicalX = event.getHistoricalX(i, i2);
                float historicalY = event.getHistoricalY(i, i2);
                // Historical samples with a NaN or infinite coordinate are dropped, so the list
                // can be shorter than getHistorySize.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long historicalPosition = RadioComposeKt.packFloatPair(historicalX, historicalY);
                    arrayList.add(new HistoricalPoint(event.getHistoricalEventTime(i2), historicalPosition, historicalPosition));
                }
            }
            // Uses the horizontal axis (10) and the negated vertical axis (9); adding 0.0F turns a
            // -0.0 result into 0.0.
            long scrollDelta = event.getActionMasked() == 8
                    ? RadioComposeKt.packFloatPair(event.getAxisValue(10), -event.getAxisValue(9) + 0.0F)
                    : 0L;
            boolean z5 = this.stylusPointers.get(event.getPointerId(i), false);
            long eventTime = event.getEventTime();
            this.pendingPointers.add(new PointerSample(j, eventTime, screenPosition, position, z4, pressure, type, z5, arrayList, scrollDelta, originalPosition));
        }
        int actionMasked3 = event.getActionMasked();
        // On an up, the lifted pointer's id is forgotten unless it is flagged, in which case later
        // hover events reuse it.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId3 = event.getPointerId(event.getActionIndex());
            if (!this.stylusPointers.get(pointerId3, false)) {
                this.pointerIds.delete(pointerId3);
                this.stylusPointers.delete(pointerId3);
            }
        }
        // When more ids are tracked than the event has pointers, ids of pointers missing from the
        // event are removed, walking backward so that removeAt skips nothing.
        if (this.pointerIds.size() > event.getPointerCount()) {
            for (int size = this.pointerIds.size() - 1; -1 < size; size--) {
                int keyAt = this.pointerIds.keyAt(size);
                int pointerCount2 = event.getPointerCount();
                boolean z6 = false;
                int i3 = 0;
                while (true) {
                    if (i3 >= pointerCount2) {
                        break;
                    }
                    if (event.getPointerId(i3) == keyAt) {
                        z6 = true;
                        break;
                    }
                    i3++;
                }
                if (!z6) {
                    this.pointerIds.removeAt(size);
                    this.stylusPointers.delete(keyAt);
                }
            }
        }
        event.getEventTime();
        // The holder receives this tracker's own pendingPointers list, which the next convert call
        // clears.
        return new ListenerHolder(7, this.pendingPointers, event);
    }
}
