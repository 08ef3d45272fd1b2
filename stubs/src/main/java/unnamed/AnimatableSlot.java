// Stand-in for Compose UI's GraphicsContextObserver, what rememberGraphicsLayer remembers: a layer from the context, released to it when forgotten.
package unnamed;

public final class AnimatableSlot implements RememberObserver {
    public final AnimatablePool pool;
    public final ImageFetcher animatable;

    public AnimatableSlot(AnimatablePool pool) {
        this.pool = pool;
        this.animatable = pool.acquire();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        pool.release(animatable);
    }
}
