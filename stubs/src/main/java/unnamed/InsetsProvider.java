// Stand-in for Compose foundation-layout's WindowInsetsHolder.current(): the system bar and IME insets, all zero on the host.
package unnamed;

public final class InsetsProvider {
    public final EdgePadding statusBars = new EdgePadding(0.0F, 0.0F);
    public final EdgePadding navigationBars = new EdgePadding(0.0F, 0.0F);
    public final EdgePadding systemBars = new EdgePadding(0.0F, 0.0F);
    public final EdgePadding ime = new EdgePadding(0.0F, 0.0F);

    private static final InsetsProvider CURRENT = new InsetsProvider();

    public static InsetsProvider current(Composer composer) {
        return CURRENT;
    }
}
