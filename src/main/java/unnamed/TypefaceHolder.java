/*
 * A typeface whose font family is resolved from the FontProvider on every getFontFamily call
 * rather than stored.
 */
package unnamed;

public final class TypefaceHolder extends TypefaceBase {
    public final FontProvider provider;

    public TypefaceHolder(FontProvider fontProvider) {
        super(0);
        this.provider = fontProvider;
    }

    @Override
    public final BoundingBox getFontFamily() {
        return this.provider.resolve();
    }
}
