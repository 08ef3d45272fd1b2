// Stands in for kotlin-reflect's sealed bases that its carried copies extend (sealed there, so Java can't): ReflectJavaAnnotationArgument, KClassValue.Value and MemberKindCheck.
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/** ReflectJavaAnnotationArgument: an annotation argument and its name. */
abstract class AnnotationBase(@JvmField val name: Name?)

/** KClassValue.Value: a class literal's value, a normal class or a local class. */
abstract class KeyBase

/** MemberKindCheck: an operator-function check on whether the function is a member (or an extension), with its description. */
abstract class MemberKindCheckBase(@JvmField val description: String, flags: Int) {
    abstract fun check(function: FunctionDescriptor): Boolean
}
