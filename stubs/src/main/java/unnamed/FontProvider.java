// Stands in for the provider TypefaceHolder resolves through; no file or library class found names it.
package unnamed;

public interface FontProvider {
    BoundingBox resolve();
}
