/*
 * Delegating modifier node that owns a ScrollableNode and an overscroll renderer node, keeping
 * both in step with its scroll settings. attachNode computes the direction, delegates the renderer
 * through ensureRenderer and builds the ScrollableNode once; applyState and onLifecycleEvent later
 * push new settings into that same node. The renderer tracked in lastNode is rebuilt when the
 * content choice, the primary content in use or the overscroll factory local changes. isRtl is
 * recomputed from layout direction, orientation and flipDirection before each push.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ModifierLayoutNode extends DelegatingNode implements DelegatableNode, LifecycleCallbacks {
    public boolean isRtl;
    public boolean flipDirection;
    public boolean reverse;
    public OverscrollFactory model;
    public ScrollableState policy;
    public BringIntoViewSpec layoutSpec;
    public Orientation orientation;
    public OverscrollEffect contentPrimary;
    public OverscrollEffect contentSecondary;
    public boolean useAltContent;
    /**
     * Built once in attachNode and afterwards only updated in place.
     */
    @Nullable public ScrollableNode node;
    @Nullable public ScrollFlingBehavior arrangement;
    @Nullable public InteractionTracker alignment;
    /**
     * The renderer node currently delegated to; null means ensureRenderer still has to pick and
     * attach one.
     */
    @Nullable public ModifierNode lastNode;

    /**
     * The element's create() passes the settings in this order; its update() hands the same values
     * to applyState, which names the fields they go to.
     */
    public ModifierLayoutNode(BringIntoViewSpec layoutSpec, Orientation orientation, boolean reverse, boolean flipDirection,
                              @Nullable ScrollFlingBehavior arrangement, @Nullable InteractionTracker alignment, ScrollableState policy,
                              boolean useAltContent, OverscrollEffect contentPrimary) {
        this.layoutSpec = layoutSpec;
        this.orientation = orientation;
        this.reverse = reverse;
        this.flipDirection = flipDirection;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.policy = policy;
        this.useAltContent = useAltContent;
        this.contentPrimary = contentPrimary;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void attachNode() {
        isRtl = computeRtl();
        ensureRenderer();
        // A node kept from an earlier attach is reused, so a detach and reattach never builds a
        // second ScrollableNode.
        if (node == null) {
            final ScrollableNode layoutNode = new ScrollableNode(
                    useAltContent ? contentSecondary : contentPrimary,
                    policy,
                    arrangement,
                    alignment,
                    orientation,
                    layoutSpec,
                    reverse,
                    isRtl
            );
            attachRenderer(layoutNode);
            node = layoutNode;
        }
    }

    @Override
    public void detachNode() {
        // Only the renderer is undelegated; the ScrollableNode stays in node, and ensureRenderer
        // reattaches lastNode on the next attach.
        if (lastNode != null) {
            detachRenderer(lastNode);
        }
    }

    @Override
    public void refresh() {
        final boolean nextIsRtl = computeRtl();
        // Settings are re-sent only when the direction flipped; since the values equal the fields,
        // applyState leaves the renderer alone and just updates node.
        if (isRtl != nextIsRtl) {
            isRtl = nextIsRtl;
            applyState(
                    contentPrimary,
                    policy,
                    arrangement,
                    alignment,
                    orientation,
                    layoutSpec,
                    useAltContent,
                    reverse,
                    flipDirection
            );
        }
    }

    public void ensureRenderer() {
        if (lastNode == null) {
            if(useAltContent) {
                NodeObservers.onAttach(this, new ObserverCallback(16, this));
            }
            final OverscrollEffect content = useAltContent ? contentSecondary : contentPrimary;
            // Content whose node is already attached is skipped, leaving lastNode null so a later
            // call can try again.
            if (null != content && !content.node.isAttached) {
                attachRenderer(content.node);
                lastNode = content.node;
            }
        } else {
            if (!lastNode.isAttached) {
                attachRenderer(lastNode);
            }
        }
    }

    public boolean computeRtl() {
        // Unattached nodes assume left-to-right. The result is flipDirection for a right-to-left,
        // non-vertical layout and !flipDirection otherwise, e.g. Ltr with flipDirection false
        // gives true, and Rtl horizontal gives false.
        final LayoutDirection direction = isAttached ? TypeUtils.layoutNodeOf(this).layoutDirection : LayoutDirection.Ltr;
        final Orientation orientation = this.orientation;
        final boolean ltr = !flipDirection;
        final boolean rtl = flipDirection;
        if (direction == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
            return rtl;
        } else {
            return ltr;
        }
    }

    public void applyState(OverscrollEffect contentPrimary,
                    ScrollableState policy,
                    @Nullable ScrollFlingBehavior arrangement,
                    @Nullable InteractionTracker alignment,
                    Orientation orientation,
                    BringIntoViewSpec layoutSpec,
                    boolean useAltContent,
                    boolean reverse,
                    boolean flipDirection
    ) {
        this.layoutSpec = layoutSpec;
        this.orientation = orientation;
        final boolean contentChanged;
        if (this.useAltContent != useAltContent) {
            this.useAltContent = useAltContent;
            contentChanged = true;
        } else {
            contentChanged = false;
        }
        final boolean newContentPrimary;
        if (!Intrinsics.areEqual(this.contentPrimary, contentPrimary)) {
            this.contentPrimary = contentPrimary;
            newContentPrimary = true;
        } else {
            newContentPrimary = false;
        }
        // Reads as contentChanged || (newContentPrimary && !useAltContent): a new primary content
        // only rebuilds the renderer while the primary is the one in use.
        if (contentChanged || newContentPrimary && !useAltContent) {
            if (lastNode != null) {
                detachRenderer(lastNode);
            }
            // Clearing lastNode first makes ensureRenderer attach the newly selected content
            // instead of reattaching the old node.
            lastNode = null;
            ensureRenderer();
        }
        this.reverse = reverse;
        this.flipDirection = flipDirection;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.policy = policy;
        // Recomputed only after flipDirection and orientation are stored, because computeRtl reads
        // the fields.
        isRtl = computeRtl();
        if (this.node != null) {
            this.node.update(
                    this.useAltContent ? contentSecondary : this.contentPrimary,
                    policy,
                    arrangement,
                    alignment,
                    orientation,
                    layoutSpec,
                    reverse,
                    isRtl
            );
        }
    }

    @Override
    public void onLifecycleEvent() {
        // Reads the overscroll factory local; a different factory discards contentSecondary and
        // the current renderer.
        final OverscrollFactory model = (OverscrollFactory) LocalConsumerNode.currentValueOf(this, Locals.overscrollFactory);
        if(!Intrinsics.areEqual(model, this.model)) {
            this.model = model;
            contentSecondary = null;
            if (lastNode != null) {
                detachRenderer(lastNode);
            }
            lastNode = null;
            // With useAltContent set, contentSecondary is now null, so no renderer is attached and
            // node receives null content.
            ensureRenderer();
            if (node != null) {
                node.update(
                        useAltContent ? contentSecondary : contentPrimary,
                        policy,
                        arrangement,
                        alignment,
                        orientation,
                        layoutSpec,
                        reverse,
                        isRtl
                );
            }
        }
    }
}
