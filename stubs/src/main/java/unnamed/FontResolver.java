// Stand-in for Compose UI's FontFamily.Resolver: its typeface cache.
package unnamed;

public final class FontResolver {
    public final FontCache cache;

    public FontResolver(FontCache cache) {
        this.cache = cache;
    }
}
