/*
 * Keeps the measure and layout bookkeeping of one LayoutNode for both the main pass and an
 * optional lookahead pass. Pending flags come in pairs: measure with lookahead measure, and layout
 * with lookahead layout. measurePendingChildren and layoutPendingChildren count the node itself
 * when either flag of its pair is set, plus each child whose own counter is non-zero. A counter
 * change propagates to the parent delegate only when it crosses zero. refreshPendingFlags marks
 * work pending while the owner is laid out. remeasureLookahead runs the lookahead measure block
 * under snapshot read observation. updateAlignmentLines refreshes cached parent data and asks the
 * parent to remeasure when it was dirty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeDelegate {
    public boolean needsRemeasure;
    public final LayoutNode owner;
    /**
     * Null when the node has no lookahead pass; every method below checks it for null before use.
     */
    public LookaheadPass lookaheadDelegate;
    /**
     * Set to LookaheadMeasuring while remeasureLookahead runs its measure block and back to Idle
     * afterwards; refreshPendingFlags reads the owner's layoutDelegate state rather than this
     * field directly.
     */
    public LayoutState layoutState;
    public int measureCount = 0;
    public int layoutCount = 0;
    /**
     * Own pending measure (0 or 1) plus the number of children with a non-zero count; only
     * updateMeasurePendingChildren and the two measure-flag setters change it.
     */
    public int measurePendingChildren = 0;
    public boolean measurePending = false;
    public boolean lookaheadMeasurePending = false;
    /**
     * Same scheme as measurePendingChildren, driven by the two layout-pending flags and
     * updateLayoutPendingChildren.
     */
    public int layoutPendingChildren = 0;
    public boolean layoutPending = false;
    public boolean lookaheadLayoutPending = false;
    public boolean wasPlaced = false;
    /**
     * Measure-pass state built with a back reference to this delegate; its placingChildren,
     * parentData and dirty flags are read and written by the methods below.
     */
    public final MeasurePass alignmentLines;
    public boolean lookaheadMeasured = false;
    public boolean lookaheadLaidOut = false;
    public boolean lookaheadRemeasured = false;

    public LayoutNodeDelegate(LayoutNode layoutNode) {
        this.owner = layoutNode;
        this.layoutState = LayoutState.Idle;
        this.alignmentLines = new MeasurePass(this);
    }

    /**
     * Main-pass parent data is read from the owner's outer coordinator through this accessor.
     */
    public final NodeCoordinator getMeasurePassDelegate() {
        return this.owner.nodes.outerCoordinator;
    }

    public final void refreshPendingFlags() {
        LayoutState state = this.owner.layoutDelegate.layoutState;
        LayoutState layingOut = LayoutState.LayingOut;
        LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
        // While the owner is in either layout state, a measure pass that is placing children gets
        // measurePending set; otherwise lookaheadMeasurePending is set.
        if (state == layingOut || state == lookaheadLayingOut) {
            if (this.alignmentLines.placingChildren) {
                setMeasurePending(true);
            } else {
                setLookaheadMeasurePending(true);
            }
        }
        // Only during lookahead layout: when there is no lookahead pass, or it is not placing
        // children, lookahead layout is marked pending; otherwise main layout is.
        if (state == lookaheadLayingOut) {
            LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate == null || !lookaheadDelegate.placingChildren) {
                setLookaheadLayoutPending(true);
            } else {
                setLayoutPending(true);
            }
        }
    }

    /**
     * Measures the lookahead pass with the given constraints. It works on the delegate reached
     * through lookaheadDelegate.delegate, which is the one whose state and flags change here.
     * Nothing happens when there is no lookahead pass.
     */
    public final void remeasureLookahead(final long constraints) {
        LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            LayoutNodeDelegate layoutNodeDelegate = lookaheadDelegate.delegate;
            final LayoutNode layoutNode = layoutNodeDelegate.owner;
            layoutNodeDelegate.layoutState = LayoutState.LookaheadMeasuring;
            // lookaheadRemeasured is cleared before measuring, and pendingConstraints is stored so
            // the measure block can pick up the new constraints.
            layoutNodeDelegate.lookaheadRemeasured = false;
            lookaheadDelegate.pendingConstraints = constraints;
            OwnerView owner = NodeOwners.requireOwner(layoutNode);
            final Function0 measureBlocks = lookaheadDelegate.measureBlock;
            SnapshotObserver observer = owner.getSnapshotObserver();
            Function1 callback = observer.onChanged;
            // Runs measureBlock while recording snapshot reads against layoutNode; later changes
            // to those reads are reported to the observer's onChanged callback.
            observer.readObserver.observeReads(layoutNode, callback, measureBlocks);
            layoutNodeDelegate.lookaheadMeasured = true;
            layoutNodeDelegate.lookaheadLaidOut = true;
            // A lookahead root asks its measure pass for both remeasure and relayout; any other
            // node only marks layout dirty.
            if (LayoutNodes.isLookaheadRoot(layoutNode)) {
                MeasurePass measurePass = layoutNodeDelegate.alignmentLines;
                measurePass.remeasureRequested = true;
                measurePass.relayoutRequested = true;
            } else {
                layoutNodeDelegate.alignmentLines.layoutDirty = true;
            }
            // State returns to Idle only if the measure block returns normally; if it throws,
            // LookaheadMeasuring stays set.
            layoutNodeDelegate.layoutState = LayoutState.Idle;
        }
    }

    /**
     * Stores the new count and, only when it crosses zero in either direction, moves the parent's
     * count by one, which may recurse up to the root. Example: a child going 0 to 1 raises its
     * parent from 2 to 3, and since the parent was already non-zero the walk stops there. A change
     * from 1 to 2 touches nothing above.
     */
    public final void updateMeasurePendingChildren(int value) {
        int prevMeasurePendingChildren = this.measurePendingChildren;
        this.measurePendingChildren = value;
        if ((prevMeasurePendingChildren == 0) != (value == 0)) {
            LayoutNode layoutNode = this.owner.getParent();
            LayoutNodeDelegate parentDelegate = layoutNode == null ? null : layoutNode.layoutDelegate;
            // A node without a parent, or a parent without a delegate, ends the propagation.
            if (parentDelegate == null) {
                return;
            }
            int n = parentDelegate.measurePendingChildren;
            if (value == 0) {
                n--;
                parentDelegate.updateMeasurePendingChildren(n);
                return;
            }
            parentDelegate.updateMeasurePendingChildren(n + 1);
        }
    }

    /**
     * Same zero-crossing propagation as updateMeasurePendingChildren, applied to
     * layoutPendingChildren.
     */
    public final void updateLayoutPendingChildren(int value) {
        int prevLayoutPendingChildren = this.layoutPendingChildren;
        this.layoutPendingChildren = value;
        if ((prevLayoutPendingChildren == 0) != (value == 0)) {
            LayoutNode owner = this.owner;
            LayoutNode parent = owner.getParent();
            LayoutNodeDelegate parentDelegate = parent == null ? null : parent.layoutDelegate;
            if (parentDelegate == null) {
                return;
            }
            int v = parentDelegate.layoutPendingChildren;
            if (value == 0) {
                v--;
                parentDelegate.updateLayoutPendingChildren(v);
                return;
            }
            parentDelegate.updateLayoutPendingChildren(v + 1);
        }
    }

    /**
     * The two measure flags count once between them: the counter rises when the first of the pair
     * becomes true and falls only when both are false again. Example: with measurePending already
     * true, setting this flag changes nothing. Clearing measurePending then still changes nothing,
     * and clearing this flag afterwards decrements.
     */
    public final void setLookaheadMeasurePending(boolean value) {
        if (this.lookaheadMeasurePending != value) {
            this.lookaheadMeasurePending = value;
            if (value && !this.measurePending) {
                updateMeasurePendingChildren(this.measurePendingChildren + 1);
            } else {
                if (value || this.measurePending) {
                    return;
                }
                updateMeasurePendingChildren(this.measurePendingChildren - 1);
            }
        }
    }

    /**
     * Mirror of setLookaheadMeasurePending with the roles of the two measure flags swapped.
     */
    public final void setMeasurePending(boolean value) {
        if (this.measurePending != value) {
            this.measurePending = value;
            if (value && !this.lookaheadMeasurePending) {
                updateMeasurePendingChildren(this.measurePendingChildren + 1);
            } else {
                if (value || this.lookaheadMeasurePending) {
                    return;
                }
                updateMeasurePendingChildren(this.measurePendingChildren - 1);
            }
        }
    }

    /**
     * Same counting rule as the measure flags, applied to layoutPendingChildren through the layout
     * flag pair.
     */
    public final void setLookaheadLayoutPending(boolean value) {
        if (this.lookaheadLayoutPending != value) {
            this.lookaheadLayoutPending = value;
            if (value && !this.layoutPending) {
                updateLayoutPendingChildren(this.layoutPendingChildren + 1);
            } else {
                if (value || this.layoutPending) {
                    return;
                }
                updateLayoutPendingChildren(this.layoutPendingChildren - 1);
            }
        }
    }

    /**
     * Mirror of setLookaheadLayoutPending with the roles of the two layout flags swapped.
     */
    public final void setLayoutPending(boolean value) {
        if (this.layoutPending != value) {
            this.layoutPending = value;
            if (value && !this.lookaheadLayoutPending) {
                updateLayoutPendingChildren(this.layoutPendingChildren + 1);
            } else {
                if (value || this.lookaheadLayoutPending) {
                    return;
                }
                updateLayoutPendingChildren(this.layoutPendingChildren - 1);
            }
        }
    }

    /**
     * Refreshes main-pass parent data first, then lookahead parent data, and requests a parent
     * remeasure for each part that was refreshed.
     */
    public final void updateAlignmentLines() {
        MeasurePass alignmentLines = this.alignmentLines;
        LayoutNodeDelegate delegate = alignmentLines.delegate;
        Object obj = alignmentLines.parentData;
        LayoutNode layoutNode = this.owner;
        // The main-pass part is skipped only when both the cached value and the coordinator's
        // current parent data are null.
        if (obj != null || delegate.getMeasurePassDelegate().getParentData() != null) {
            // A refresh happens only while parentDataDirty is set and clears it, so repeated calls
            // without a new dirty mark request nothing.
            if (alignmentLines.parentDataDirty) {
                alignmentLines.parentDataDirty = false;
                alignmentLines.parentData = delegate.getMeasurePassDelegate().getParentData();
                LayoutNode parent = layoutNode.getParent();
                if (parent != null) {
                    LayoutNode.requestRemeasure(parent, false, 7);
                }
            }
        }
        // Without a lookahead pass, only the main-pass part above applies.
        LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate == null) {
            return;
        }
        LayoutNodeDelegate p = lookaheadDelegate.delegate;
        // The lookahead part is skipped when both the cached value and the lookahead coordinator's
        // parent data are null.
        if (lookaheadDelegate.parentData == null) {
            LookaheadNode lookaheadNode = p.getMeasurePassDelegate().getLookaheadDelegate();
            if (lookaheadNode.coordinator.getParentData() == null) {
                return;
            }
        }
        if (lookaheadDelegate.parentDataDirty) {
            lookaheadDelegate.parentDataDirty = false;
            LookaheadNode lookaheadNode2 = p.getMeasurePassDelegate().getLookaheadDelegate();
            lookaheadDelegate.parentData = lookaheadNode2.coordinator.getParentData();
            // A node that is not a lookahead root asks its parent for a lookahead remeasure; a
            // lookahead root asks its parent for a main remeasure instead.
            if (!LayoutNodes.isLookaheadRoot(layoutNode)) {
                LayoutNode parent2 = layoutNode.getParent();
                if (parent2 != null) {
                    LayoutNode.requestLookaheadRemeasure(parent2, false, 7);
                    return;
                }
                return;
            }
            LayoutNode parent3 = layoutNode.getParent();
            if (parent3 != null) {
                LayoutNode.requestRemeasure(parent3, false, 7);
            }
        }
    }
}
