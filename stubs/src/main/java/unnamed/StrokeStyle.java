// Stand-in for Compose UI's Stroke draw style (Stroke$default(width, miter, cap, join, pathEffect, mask)): its width as data.
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
