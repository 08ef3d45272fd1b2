/*
 * Acquires a resource from the owning pool on construction and returns it to the pool when the
 * observer is abandoned or forgotten. Being remembered changes nothing.
 */
package unnamed;

public final class ResourceHolder implements RememberObserver {
    public final AnimatablePool owner;
    public final ImageFetcher resource;

    public ResourceHolder(final AnimatablePool owner) {
        this.owner = owner;
        this.resource = owner.acquire();
    }

    @Override
    public final void onAbandoned() {
        this.owner.release(this.resource);
    }

    @Override
    public final void onForgotten() {
        this.owner.release(this.resource);
    }

    @Override
    public final void onRemembered() {
    }
}
