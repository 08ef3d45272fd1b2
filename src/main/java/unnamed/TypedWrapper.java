/*
 * Final WrapperBase subclass that only passes its source to the base constructor.
 */
package unnamed;

public final class TypedWrapper extends WrapperBase {

    public TypedWrapper(WrappedSource source) {
        super(source);
    }
}
