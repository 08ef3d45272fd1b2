package unnamed;

public final class ResourceHolder implements ResourceObserver {
    public final FetcherPool owner;
    public final ImageFetcher resource;

    /**
     * The fetcher is obtained once, and both acquire and release hand it back through recycle.
     */
    public ResourceHolder(final FetcherPool owner) {
        this.owner = owner;
        this.resource = owner.obtain();
    }

    @Override
    public final void acquire() {
        this.owner.recycle(this.resource);
    }

    @Override
    public final void release() {
        this.owner.recycle(this.resource);
    }

    @Override
    public final void onStop() {
    }
}
