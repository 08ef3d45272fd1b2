// Stand-in for Compose UI's GraphicsLayerScope, the receiver of a graphicsLayer block: the layer's properties as data.
package unnamed;

public final class LayerScope {
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public RoundedShape shape = Shapes.rectangle;
    public boolean clip;
    /** The layer size, width in the high and height in the low 32 bits (float bits). */
    public long size;
    public float density = 1.0F;
    /** CompositingStrategy: 0 auto, 1 offscreen, 2 modulate alpha. */
    public int compositingStrategy;
    /** TransformOrigin: the pivot fractions, x in the high and y in the low 32 bits (float bits); the centre by default. */
    public long transformOrigin = 0x3F0000003F000000L;
    /** The layer's render effect (a BlurEffect), or null. */
    public Object renderEffect;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public void setShape(RoundedShape shape) {
        this.shape = shape;
    }

    public void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public void setRenderEffect(Object renderEffect) {
        this.renderEffect = renderEffect;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public long size() {
        return size;
    }

    public float density() {
        return density;
    }
}
