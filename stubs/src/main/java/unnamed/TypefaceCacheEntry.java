// Stand-in for Compose UI's TypefaceDirtyTracker: a result kept with the entry before it.
package unnamed;

public final class TypefaceCacheEntry {
    public final Object value;
    public final TypefaceCacheEntry previous;

    public TypefaceCacheEntry(TypefaceResult result, TypefaceCacheEntry previous) {
        this.value = result.value;
        this.previous = previous;
    }
}
