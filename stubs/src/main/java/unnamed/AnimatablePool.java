// Stand-in for Compose UI's GraphicsContext: createGraphicsLayer (acquire) and releaseGraphicsLayer (release) of plain-data layers.
package unnamed;

public final class AnimatablePool {
    public ImageFetcher acquire() {
        return new ImageFetcher();
    }

    /** The released layer drops its recording. */
    public void release(ImageFetcher layer) {
        layer.recording = null;
    }
}
