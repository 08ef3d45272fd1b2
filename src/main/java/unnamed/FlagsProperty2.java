/*
 * Acts as a mutable property reference to the int flags field of a CallableData, reading and
 * writing the field directly through get and set. One shared static instance is built with the
 * owner class, name and JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty2 extends MutablePropertyReference1Impl {
    @Override
    public final void set(Object receiver, Object value) {
        ((CallableData) receiver).flags = ((Number) value).intValue();
    }
   /**
    * Built once when the class loads and shared by all callers.
    */
   public static final FlagsProperty2 FLAGS_PROPERTY = new FlagsProperty2(CallableData.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);


   @Override
   public final Object get(Object receiver) {
      // Boxes the int field as an Integer.
      return ((CallableData)receiver).flags;
   }

   public FlagsProperty2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
