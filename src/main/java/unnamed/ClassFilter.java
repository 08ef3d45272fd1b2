package unnamed;

/**
 * Filters descriptors by a predefined set of supported names.
 */
public abstract class ClassFilter extends ClassFilterBase {

  public static final int            VERSION   = 0;

  public static final FunctionDescriptor resolveSupported(final FunctionDescriptor er) {
    // Names not in supported yield null. Others are resolved with the shared callback.
    return supported.contains(((NamedDeclaration) er).getName()) ? (FunctionDescriptor) Resolvers.resolve(er, ResolverCallback.INSTANCE) : null;
  }
}
