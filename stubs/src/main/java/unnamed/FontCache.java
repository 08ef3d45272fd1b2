// Stand-in for Compose UI's typeface request cache: its loader and the last entry it handed out.
package unnamed;

public final class FontCache {
    public final TypefaceLoader loader;
    public TypefaceCacheEntry entry;

    public FontCache(TypefaceLoader loader) {
        this.loader = loader;
    }
}
