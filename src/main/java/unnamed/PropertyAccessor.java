/*
 * Mutable single-receiver property: set writes obj2 onto receiver obj, and getSetter exposes that
 * write.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public interface PropertyAccessor extends KProperty1, KMutableProperty {
    void set(Object obj, Object obj2);

    KMutableProperty1.Setter getSetter();
}
