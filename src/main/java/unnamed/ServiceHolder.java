/*
 * Service slot whose typeInfo always returns the single ServiceKey built from ServiceHolder's
 * Kotlin class when the class is initialized.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceHolder implements TypedService {
    /**
     * Public and mutable; nothing shown here sets it.
     */
    public ServiceHandle handle;

    @Override // unnamed.TypedService
    public final ServiceKey typeInfo() {
        return TYPE_INFO;
    }

    public static final ServiceKey TYPE_INFO = new ServiceKey(Reflection.getOrCreateKotlinClass(ServiceHolder.class));
}
