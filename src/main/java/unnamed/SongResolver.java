/*
 * Lookup contract keyed by Kotlin reflection name types: one class descriptor by ClassId, a
 * collection by package FqName, and a yes/no test for a package and name.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface SongResolver {
    ClassDescriptor resolve(ClassId id);

    Collection findAll(FqName packageName);

    boolean matches(FqName packageName, Name name);
}
