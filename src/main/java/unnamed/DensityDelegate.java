package unnamed;

/**
 * Density that reads through delegate on every call. Reassigning delegate takes effect on the next
 * read.
 */
public final class DensityDelegate implements ScreenDensity {
    public DensitySource delegate = Alignments.densitySource;
    public FrameCodec node;

    @Override
    public final float getDensity() {
        return delegate.density().getDensity();
    }

    /**
     * Each call replaces node, so only the most recently created codec is kept.
     */
    public final FrameCodec createNode(AuthStateHolder callback) {
        FrameCodec codec = new FrameCodec(14, false);
        codec.callback = callback;
        this.node = codec;
        return codec;
    }

    @Override
    public final float getFontScale() {
        return delegate.density().getFontScale();
    }
}
