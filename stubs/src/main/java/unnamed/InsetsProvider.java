// Stand-in for Compose foundation-layout's WindowInsetsHolder.current(): the system bar and IME insets (WindowInsetsCompat.Type bits), all zero on the host.
package unnamed;

public final class InsetsProvider {
    public final WindowInsetsHolder statusBars = new WindowInsetsHolder("statusBars", 1);
    public final WindowInsetsHolder navigationBars = new WindowInsetsHolder("navigationBars", 2);
    public final WindowInsetsHolder systemBars = new WindowInsetsHolder("systemBars", 7);
    public final WindowInsetsHolder ime = new WindowInsetsHolder("ime", 8);

    private static final InsetsProvider CURRENT = new InsetsProvider();

    public static InsetsProvider current(Composer composer) {
        return CURRENT;
    }
}
