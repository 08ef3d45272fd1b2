/*
 * Forwards density and font scale to the density of whatever DensitySource sits in delegate, EMPTY
 * until replaced; createNode wraps a callback in a new DrawResult and keeps it as node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements Density {
    public DensitySource delegate = DensitySource.EMPTY;
    public DrawResult node;

    @Override
    public final float getDensity() {
        return delegate.density().getDensity();
    }

    public final DrawResult createNode(Function1 callback) {
        DrawResult codec = new DrawResult(14, false);
        codec.callback = callback;
        this.node = codec;
        return codec;
    }

    @Override
    public final float getFontScale() {
        return delegate.density().getFontScale();
    }
}
