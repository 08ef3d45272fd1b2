/*
 * Three composables draw a section, its header and its footer the same way. Each opens a restart
 * group and skips when the composer allows it. Otherwise it lays content out in a full-width
 * column with its own padding. On restart the group reruns through ActionWithOwner with kind 2, 3
 * or 4. column does the layout node work they share.
 */
package unnamed;

/** A list section and its header and footer: each its content in a full-width column. */
public final class SectionRenderers {
    private SectionRenderers() {
    }

    public static final void renderSection(ComposableLambdaHolder content, Composer composer, int changed) {
        composer.startRestartGroup(1905203553);
        // Bit 4 marks content as a new instance and bit 2 as the same one. With changed 0 and the
        // same content, dirty is 2, and (dirty & 3) == 2 lets the composer skip.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Sections pad 16 at the sides and 8 above and below.
            column(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 8.0F), content, composer, dirty);
        } else {
            // Nothing changed, so the group keeps its earlier output.
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original changed, not dirty, so the rerun works out again
            // whether content changed.
            scope.listener = new ActionWithOwner(content, changed, 2);
        }
    }

    public static final void renderHeader(ComposableLambdaHolder content, Composer composer, int changed) {
        composer.startRestartGroup(-523467981);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The header and footer share their side padding and swap their 12 and 4, so they
            // differ only in their vertical padding.
            column(Paddings.padOnly(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 12.0F, 16.0F, 4.0F, 0), content, composer, dirty);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionWithOwner(content, changed, 3);
        }
    }

    public static final void renderFooter(ComposableLambdaHolder content, Composer composer, int changed) {
        composer.startRestartGroup(-1690372802);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            column(Paddings.padOnly(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 4.0F, 16.0F, 12.0F, 0), content, composer, dirty);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionWithOwner(content, changed, 4);
        }
    }

    /** A Column node with the given modifier holding content. */
    static void column(Modifier modifier, ComposableLambdaHolder content, Composer composer, int dirty) {
        MeasurePolicy policy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
        Updater.startLayoutNode(composer, policy, modifier);
        // Passes on only the bits of dirty that describe content (mask 0xe).
        content.invoke(composer, dirty & 0xe);
        // Closes the node that startLayoutNode opened; the two must pair.
        composer.endGroup(true);
    }
}
