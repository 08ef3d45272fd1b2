// Stand-in for Compose UI's Density interface: dp to px with the display's density.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
