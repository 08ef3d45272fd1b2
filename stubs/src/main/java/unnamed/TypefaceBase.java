// Stands in for TypefaceHolder's library base (the file names it SampleUtils, which here is the geometry helpers): a class built with an int whose getFontFamily() gives what its provider resolves; no library class found matches.
package unnamed;

public abstract class TypefaceBase {
    protected TypefaceBase(int kind) {
    }

    public abstract BoundingBox getFontFamily();
}
