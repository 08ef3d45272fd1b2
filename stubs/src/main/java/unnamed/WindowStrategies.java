// Stands in for androidx.activity's EdgeToEdge defaults (scrim colours and the cached impl).
package unnamed;

public final class WindowStrategies {
    public static final int scrimColor = 0xE6FFFFFF;
    public static final int darkScrimColor = 0x801B1B1B;
    public static WindowStrategy current;
}
