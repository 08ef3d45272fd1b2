/*
 * Reflective mutable property reference to the int field flags of MetadataFlagsHolder, which reads
 * and writes the field directly.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Shared single instance; set accepts any Number and narrows it with intValue, so a Long
     * beyond the int range wraps.
     */
    public static final FlagsProperty FLAGS = new FlagsProperty(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    public FlagsProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
