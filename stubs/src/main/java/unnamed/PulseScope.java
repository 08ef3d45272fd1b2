// Stands in for the scope PulseDrawer's blocks set: progress, alpha, radius, stroke width and vertical offset over its size and base stroke; no file or library class found has these members.
package unnamed;

public class PulseScope {
    public float size;
    public float progress;
    public float alpha = 1.0F;
    public float radius;
    public float strokeWidth;
    public float offsetY;
    public float baseStroke = 1.0F;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getBaseStroke() {
        return baseStroke;
    }
}
