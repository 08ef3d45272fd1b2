package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A marker subtype of Function0 that declares no members of its own.
 */
public interface ValueSupplier extends Function0 {}
