// Stands in for kotlin-reflect's StandardNames (the reflect package KFunctionKind is built in) and the base kind info whose arity it takes; neither is in any file.
package unnamed

object PackageNames {
    @JvmField
    val reflectPackage = QualifiedName("kotlin.reflect")
}

object FunctionKindInfo {
    /** In no file: the plain Function kind with arity 0 (a guess). */
    @JvmField
    val base = FunctionKindRegistry.KindInfo(PlainFunctionKind.instance, 0)
}
