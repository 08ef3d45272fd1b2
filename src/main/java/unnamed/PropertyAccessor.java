package unnamed;

/**
 * A property that can be both read and written through one object.
 */
public interface PropertyAccessor extends ReadableProperty, WritableProperty {
    void set(Object obj, Object obj2);

    PropertySetter getSetter();
}
