// Stand-in for Compose UI's Density: dp to px with the display's density.
package unnamed;

public final class ScreenDensity implements Density {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }
}
