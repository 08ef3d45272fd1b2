// Stand-in for Compose foundation's MultiParagraphLayoutCache, which TextSubstitutionValue holds for the substituted text.
package unnamed;

public final class LayoutCache {
}
