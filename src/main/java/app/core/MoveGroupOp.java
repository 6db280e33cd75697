/*
 * Slot-table operation that moves a sibling group, found a given number of groups after the
 * current group, so that it sits in front of the current group. bind walks forward by group sizes
 * to find that sibling, then opens room at the current position for its groups and slot data. It
 * copies them in and re-bases their data anchors, moves any anchors that pointed into the old
 * range, and finally removes the original copy. Its single int parameter is named "offset".
 */
package app.core;

import java.util.ArrayList;

public final class MoveGroupOp extends Parameter {
    /**
     * Shared instance. The operation keeps no fields, so every use reads its offset from the
     * arguments.
     */
    public static final MoveGroupOp instance = new MoveGroupOp(1, 0, 2);

    @Override // Parameter
    public final void bind(OperationArgs args, NodeApplier node, SlotTableWriter slots, RememberTracker rememberManager) {
        int iC = args.getInt(0);
        // Moves are refused while an insertion is in progress, and so are negative offsets.
        if (!(slots.insertCount == 0)) {
            ComposableLambda.throwRuntimeError("Cannot move a group while inserting");
            throw null;
        }
        if (!(iC >= 0)) {
            ComposableLambda.throwRuntimeError("Parameter offset is out of bounds");
            throw null;
        }
        // An offset of 0 means the group is already in front, so nothing changes.
        if (iC != 0) {
            int i = slots.currentGroup;
            int i2 = slots.parent;
            int currentLimitAnchor = slots.currentGroupEnd;
            int currentAnchor = i;
            // Each step adds the size of the group at currentAnchor, taken from field 3 of its
            // 5-int record, which lands on the next sibling. For example, with the current group
            // at 10 and size 3, and the next sibling of size 2, an offset of 2 reaches 13 and then
            // 15. Passing currentGroupEnd means the offset exceeds the number of siblings.
            while (iC > 0) {
                currentAnchor += slots.groups[(slots.groupAddress(currentAnchor) * 5) + 3];
                if (currentAnchor > currentLimitAnchor) {
                    ComposableLambda.throwRuntimeError("Parameter offset is out of bounds");
                    throw null;
                }
                iC--;
            }
            // i4 is the size of the group being moved, including its descendants. It is also the
            // number of groups inserted and later removed.
            int i4 = slots.groups[(slots.groupAddress(currentAnchor) * 5) + 3];
            int iF = slots.dataIndex(slots.groups, slots.groupAddress(slots.currentGroup));
            int iF2 = slots.dataIndex(slots.groups, slots.groupAddress(currentAnchor));
            int[] iArr2 = slots.groups;
            // position of the moved group once the new groups are inserted in front of it
            int movedAnchor = currentAnchor + i4;
            // i6 is the number of slots the moved group owns, from its first data index to the
            // data index just past it.
            int iF3 = slots.dataIndex(iArr2, slots.groupAddress(movedAnchor));
            int i6 = iF3 - iF2;
            slots.insertSlots(i6, Math.max(slots.currentGroup - 1, 0));
            slots.insertGroups(i4);
            int[] iArr3 = slots.groups;
            int iP = slots.groupAddress(movedAnchor) * 5;
            // Copies the i4 five-int group records from their position after the insertion to the
            // current position.
            ArrayCopy.copyInts(slots.groupAddress(i) * 5, iP, (i4 * 5) + iP, iArr3, iArr3);
            if (i6 > 0) {
                Object[] objArr = slots.slotData;
                // The slot data now starts at iF2 + i6, because of the i6 slots just inserted
                // before it. It is copied into the new room at iF.
                ArrayCopy.copyObjects(objArr, objArr, iF, slots.dataIndexToAddress(iF2 + i6), slots.dataIndexToAddress(iF3 + i6));
            }
            int i5 = iF2 + i6;
            int i7 = i5 - iF;
            int i8 = slots.slotsGapStart;
            int i9 = slots.slotsGapLen;
            int length = slots.slotData.length;
            int i10 = slots.slotsGapOwner;
            int i11 = i + i4;
            // Rewrites field 4, the data anchor, of each copied group. The distance the data
            // moved, i7, is subtracted, and the result is re-encoded against the current slot gap,
            // so that anchors before and after the gap keep their own encoding.
            for (int i12 = i; i12 < i11; i12++) {
                int iP2 = slots.groupAddress(i12);
                iArr3[(iP2 * 5) + 4] = SlotTableWriter.dataIndexToAnchor(SlotTableWriter.dataIndexToAnchor(slots.dataIndex(iArr3, iP2) - i7, i10 < iP2 ? 0 : i8, i9, length), slots.slotsGapStart, slots.slotsGapLen, slots.slotData.length);
            }
            int i13 = movedAnchor + i4;
            int iN = slots.size();
            // Anchors are kept sorted by position. Those inside the old range, from movedAnchor up
            // to movedAnchor + i4, form a contiguous run, which is taken out here.
            int iH = Anchors.search(slots.anchors, movedAnchor, iN);
            ArrayList arrayList = new ArrayList();
            if (iH >= 0) {
                while (iH < slots.anchors.size()) {
                    SlotAnchor anchor = (SlotAnchor) slots.anchors.get(iH);
                    int iC2 = slots.anchorIndex(anchor);
                    if (iC2 < movedAnchor || iC2 >= i13) {
                        break;
                    }
                    arrayList.add(anchor);
                    slots.anchors.remove(iH);
                }
            }
            int i14 = i - movedAnchor;
            int size = arrayList.size();
            for (int i15 = 0; i15 < size; i15++) {
                SlotAnchor anchor2 = (SlotAnchor) arrayList.get(i15);
                // Each anchor shifts back by movedAnchor minus i to its new index. An index at or
                // after the group gap is stored as a negative distance from the table's end. The
                // anchor is then reinserted in sorted order.
                int iC3 = slots.anchorIndex(anchor2) + i14;
                if (iC3 >= slots.groupGapStart) {
                    anchor2.location = -(iN - iC3);
                } else {
                    anchor2.location = iC3;
                }
                int iH2 = Anchors.search(slots.anchors, iC3, iN);
                slots.anchors.add(iH2, anchor2);
            }
            // Removing the original group must not drop any anchors, since all of them were moved
            // above. If it does, this is reported as an error.
            if (slots.removeGroups(movedAnchor, i4)) {
                ComposableLambda.throwRuntimeError("Unexpectedly removed anchors");
                throw null;
            }
            // The parent anchors between the current group and the group end are fixed up to match
            // the new order.
            slots.fixParentAnchorsFor(i2, slots.currentGroupEnd, i);
            if (i6 > 0) {
                // The original slot data, which now sits at i5 after the earlier insertion, is
                // removed only when the group owned any slots.
                slots.removeSlots(i5, i6, movedAnchor - 1);
            }
        }
    }

    @Override // Parameter
    public final String describeIntParameter(int index) {
        // Parameter 0 is described as "offset". Any other index uses the base description.
        return CoroutineLauncher.paramEquals(index, 0) ? "offset" : super.describeIntParameter(index);
    }

    public MoveGroupOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
