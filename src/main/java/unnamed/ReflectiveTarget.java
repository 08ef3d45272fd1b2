/*
 * Concrete ConstructorAccessor for a given class; the constructor may throw NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveTarget extends ConstructorAccessor {
    public ReflectiveTarget(Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
