// Stand-in for Compose UI's BlurEffect, a layer's render effect: its radii and edge treatment as data.
package unnamed;

public final class BlurEffect {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }
}
