/*
 * Appends one payload slot to the end of an anchored group while the writer is not inserting, then
 * puts the writer's current slot positions back where they were. An observer payload is first
 * added to both the remembering and abandoning lists of the side effects.
 */
package unnamed;

public final class AppendOperation extends Operation {
    public static final AppendOperation INSTANCE = new AppendOperation(0, 2, 1);

    public AppendOperation(int firstArg, int secondArg, int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }

    @Override
    public final void appendSlot(SlotReader reader, Anchor parent, SlotWriter writer, SideEffects effects, Changes anchors) {
        GroupAnchor anchor = (GroupAnchor) reader.get(0);
        Object payload = reader.get(1);
        if (payload instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) payload;
            effects.remembering.add(observer);
            effects.abandoning.add(observer);
        }
        // Appending is only allowed outside an insert, so any nonzero inserting count raises an
        // internal error.
        if (!(writer.inserting == 0)) {
            RuntimeChecks.internalError("Can only append a slot if not current inserting");
        }
        // The current index and end are saved here because they are moved to the new slot while
        // sizes are adjusted.
        int currentIndex = writer.currentIndex;
        int currentStart = writer.currentEnd;
        int groupIndex = writer.indexOfGroup(anchor);
        int[] parentIndices = writer.parents;
        int groupEnd = writer.findEnd(groupIndex + 1);
        int slotIndex = writer.locateSlot(groupEnd, parentIndices);
        writer.currentIndex = slotIndex;
        writer.currentEnd = slotIndex;
        writer.adjustSizes(1, groupIndex);
        // The new slot went in at slotIndex, so saved positions at or past it move up by one to
        // stay on the same slots. A saved index of 5 with slotIndex 3 is restored as 6, while a
        // saved index of 2 stays 2.
        if (currentIndex >= slotIndex) {
            currentIndex++;
            currentStart++;
        }
        writer.slots[slotIndex] = payload;
        writer.currentIndex = currentIndex;
        writer.currentEnd = currentStart;
    }
}
