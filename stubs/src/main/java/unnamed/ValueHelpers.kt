// Stands in for the R8-outlined helpers the carried copies call as ValueHelpers: kotlin-reflect's FqName.topLevel (topLevelName, which ClassId calls).
package unnamed

object ValueHelpers {
    /** FqName.topLevel(name): the one-segment name. */
    @JvmStatic
    fun topLevelName(name: NameRef): QualifiedName = QualifiedName(FqNameUnsafeRef(name.asString()))
}
