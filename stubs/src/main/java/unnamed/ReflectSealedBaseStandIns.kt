// Stands in for kotlin-reflect's bases that its carried copies extend and Java can't (sealed there, or with a private constructor): ReflectJavaAnnotationArgument, KClassValue.Value, MemberKindCheck, Flags.FlagField and ProtoContainer.
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** ReflectJavaAnnotationArgument: an annotation argument and its name. */
abstract class AnnotationBase(@JvmField val name: Name?)

/** KClassValue.Value: a class literal's value, a normal class or a local class. */
abstract class KeyBase

/** MemberKindCheck: an operator-function check on whether the function is a member (or an extension), with its description. */
abstract class MemberKindCheckBase(@JvmField val description: String, flags: Int) {
    abstract fun check(function: FunctionDescriptor): Boolean
}

/** Flags.FlagField: a bit field of the given width at offset in a metadata flags int. */
abstract class FlagFieldBase(@JvmField val offset: Int, @JvmField val width: Int, unused: Int, unusedFlags: Byte) {
    abstract fun fromValue(value: Int): Any?
}

/** ProtoContainer: a deserialized declaration's container with its name resolver, type table and source. */
abstract class ProtoContainerBase(
    @JvmField val nameResolver: NameResolver,
    typeTable: TypeTable,
    @JvmField val source: SourceElement?,
) {
    abstract fun debugFqName(): FqName
}
