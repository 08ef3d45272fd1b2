package unnamed;

/** The app's liquid-glass surface: a rounded, tinted row over the backdrop that holds its content. */
public final class GlassPanels {
    private GlassPanels() {
    }

    /**
     * padding is the inner padding and cornerRadius the corner; blurRadius and the two flags are
     * effects the glass library draws from the backdrop. Bits 0x10, 0x40 and 0x80 of $default
     * mark flagA, flagB and flagC as defaulted (false). It is Cards.card without refraction or overlay.
     */
    public static void panel(LayerBackdrop backdrop, Modifier modifier, float padding, boolean flagA, float blurRadius, float cornerRadius, boolean flagB,
            boolean flagC, long tint, ComposableLambdaHolder content, Composer composer, int changed, int $default) {
        Cards.card(backdrop, modifier, cornerRadius, padding, flagA, blurRadius, 0.0F, flagB, flagC, tint, null, content, composer, changed, 0, 0);
    }
}
