package unnamed;

/** A card: its content in a column on a rounded surface. */
public final class CardRenderer {
    private CardRenderer() {
    }

    public static final void render(ComposableLambdaHolder content, Composer composer, int changed) {
        composer.startRestartGroup(-1046110532);
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long surface = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
            Modifier card = Paddings.paddingAll(Backgrounds.background(DrawModifiers.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    Shapes.rounded(16.0F)), surface, Shapes.rectangle), 12.0F);
            SectionRenderers.column(card, content, composer, dirty);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionWithOwner(content, changed, 1);
        }
    }
}
