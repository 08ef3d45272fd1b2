// Stand-in for Compose foundation-layout's HorizontalAlignElement (ColumnScope.align) as data.
package unnamed;

public final class AlignModifier implements Modifier {
    public final Alignment alignment;

    public AlignModifier(Alignment alignment) {
        this.alignment = alignment;
    }
}
