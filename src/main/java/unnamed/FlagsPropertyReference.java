/*
 * Reflective mutable property reference to FlagsOwner.flags: get returns the int boxed, and set
 * unboxes and stores it. One shared instance is built in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsPropertyReference extends MutablePropertyReference1Impl {
    public static final FlagsPropertyReference flagsProperty;

    @Override
    public Object get(Object receiver) {
        return ((FlagsOwner) receiver).flags;
    }

    /**
     * Any Number is accepted, and intValue truncates it, so 2.7 is stored as 2.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((FlagsOwner) receiver).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    static {
        FlagsPropertyReference property = new FlagsPropertyReference(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
        flagsProperty = property;
    }
}
