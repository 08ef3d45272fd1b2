/*
 * Performs one of three actions on a TextLayoutNode, chosen by kind, and reports the outcome as a
 * Boolean. Kind 0 builds a layout snapshot from the node's layout cache and appends it to the
 * given list. Kind 1 installs or updates a text substitution together with its own layout cache.
 * Any other kind sets whether an existing substitution is showing. Kind 1 always invalidates the
 * node's semantics, measurement and draw; the default does so only when a substitution exists.
 */
package unnamed;

import java.util.List;

public final class PlayerStateUpdater implements AuthStateHolder {
    public final int kind;
    public final TextLayoutNode viewModel;

    public PlayerStateUpdater(TextLayoutNode textNode, int kind) {
        this.kind = kind;
        this.viewModel = textNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean z = true;
        TextLayoutNode node = this.viewModel;
        switch (kind) {
            // This returns false and adds nothing unless layoutDirection, density, intrinsics and
            // paragraph are all set on the cache.
            case 0:
                List<TextLayoutSnapshot> list = (List) obj;
                TextLayoutCache cache = node.getLayoutCache();
                TextStyleSpec style = TextStyleSpec.copy(node.style, Defaults.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214);
                LyricsDownloadProgress lyricsDownloadProgress = cache.layoutDirection;
                TextLayoutSnapshot snapshot;
                if (lyricsDownloadProgress != null) {
                    DensityInfo density = cache.density;
                    if (density != null) {
                        StyledText styledText = new StyledText(cache.text);
                        if (cache.intrinsics != null && cache.paragraph != null) {
                            long constraints = cache.constraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflow = cache.overflow;
                            FontResolver fontResolver = cache.fontResolver;
                            EmptyCallArgs placeholders = EmptyCallArgs.INSTANCE;
                            // The input record and the paragraph layout share the same styledText,
                            // style, density and masked constraints, so the snapshot describes one
                            // layout.
                            LayoutInputData input = new LayoutInputData(styledText, style, placeholders, maxLines, softWrap, overflow, density, lyricsDownloadProgress, fontResolver, constraints);
                            ParagraphSet paragraphs = new ParagraphSet(styledText, density, fontResolver, style, placeholders, softWrap);
                            ParagraphLayout layout = new ParagraphLayout(paragraphs, constraints, cache.maxLines, cache.overflow);
                            snapshot = new TextLayoutSnapshot(input, layout, cache.layoutSize);
                        } else {
                            snapshot = null;
                        }
                    } else {
                        snapshot = null;
                    }
                } else {
                    snapshot = null;
                }
                if (snapshot != null) {
                    list.add(snapshot);
                }
                return Boolean.valueOf(snapshot != null);
            case 1:
                String str = ((StyledText) obj).text;
                TextSubstitution substitution = node.substitution;
                if (substitution != null) {
                    // Equal text leaves the substitution untouched, yet the invalidations below
                    // still run and true is returned.
                    if (!Objects2.areEqual(str, substitution.substitution)) {
                        substitution.substitution = str;
                        TextLayoutCache substitutionCache = substitution.layoutCache;
                        if (substitutionCache != null) {
                            // The cache is refreshed from the node's current style, font resolver
                            // and line settings, not only from the text.
                            substitutionCache.text = str;
                            substitutionCache.style = node.style;
                            substitutionCache.fontResolver = node.fontResolver;
                            substitutionCache.overflow = node.overflow;
                            substitutionCache.softWrap = node.softWrap;
                            substitutionCache.maxLines = node.maxLines;
                            substitutionCache.minLines = node.minLines;
                            // stateBits shifts left by two and sets bit 1, so 1 becomes 6.
                            substitutionCache.stateBits = substitutionCache.stateBits << 2 | 2L;
                            substitutionCache.markDirty();
                        }
                    }
                } else {
                    TextSubstitution newSubstitution = new TextSubstitution(node.text, str);
                    TextLayoutCache newCache = new TextLayoutCache(str, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines);
                    // The new cache takes its density from the node's main layout cache.
                    newCache.setDensity(node.getLayoutCache().density);
                    newSubstitution.layoutCache = newCache;
                    node.substitution = newSubstitution;
                }
                SemanticsInvalidator.invalidateSemantics(node);
                MeasureInvalidator.invalidateMeasurement(node);
                DrawInvalidator.invalidateDraw(node);
                return Boolean.TRUE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TextSubstitution currentSubstitution = node.substitution;
                // With no substitution there is nowhere to store the flag, so nothing is
                // invalidated and false is returned.
                if (currentSubstitution == null) {
                    z = false;
                } else {
                    currentSubstitution.showing = booleanValue;
                    SemanticsInvalidator.invalidateSemantics(node);
                    MeasureInvalidator.invalidateMeasurement(node);
                    DrawInvalidator.invalidateDraw(node);
                }
                return Boolean.valueOf(z);
        }
    }
}
