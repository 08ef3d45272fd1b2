/*
 * Reports availability by asking the parent list to check the node now held in the reference at
 * the stored index. The reference is read on each call, so later changes to it are seen.
 */
package unnamed;

public final class CheckedPredicate implements AvailabilityCheck {
    public final NodeList parent;
    public final NodeRef oldNode;
    public final int index;

    public CheckedPredicate(final NodeList parent, final NodeRef oldNode, final int index) {
        this.parent = parent;
        this.oldNode = oldNode;
        this.index = index;
    }

    @Override
    public final boolean isAvailable() {
        final ListNode value = (ListNode)this.oldNode.value;
        final int index = this.index;
        return this.parent.checkNode(value, index);
    }
}
