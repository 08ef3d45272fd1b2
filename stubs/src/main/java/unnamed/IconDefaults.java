// Stand-in for material3's icon size token: 24 dp.
package unnamed;

public final class IconDefaults {
    public static final float size = 24.0F;

    private IconDefaults() {
    }
}
