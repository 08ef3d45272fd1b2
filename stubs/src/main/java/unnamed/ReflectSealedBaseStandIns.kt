// Stands in for kotlin-reflect's sealed bases that its carried copies extend (sealed there, so Java can't): ReflectJavaAnnotationArgument and KClassValue.Value.
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/** ReflectJavaAnnotationArgument: an annotation argument and its name. */
abstract class AnnotationBase(@JvmField val name: Name?)

/** KClassValue.Value: a class literal's value, a normal class or a local class. */
abstract class KeyBase
