/*
 * Base for wrappers around a callable descriptor. call forwards its arguments to the caller that
 * getCaller supplies, and getParameters returns whatever loadParameters yields.
 */
package unnamed;

import java.util.List;

public abstract class CallableWrapper implements ClassDescriptorSource {
  public final CallableDescriptor descriptor;

  public CallableWrapper(CallableDescriptor descriptor) {
    descriptor.getClass();
    this.descriptor = descriptor;
    LazyValues.of(null,
        new MethodReferenceLambda(0, this, CallableFunctions.class, "computeAbsentArguments",
            "computeAbsentArguments(Lkotlin/reflect/jvm/internal/ReflectKCallable;)[Ljava/lang/Object;", 1, 7));
  }

  public final Object call(Object... args) {
    try {
      return getCaller().call(args);
    } catch (IllegalAccessException e) {
      // Checked access failures are rethrown unchecked as CallAccessException, so call declares no
      // checked exceptions.
      throw new CallAccessException(e);
    }
  }

  @Override
  public List getParameters() {
    return loadParameters();
  }
}
