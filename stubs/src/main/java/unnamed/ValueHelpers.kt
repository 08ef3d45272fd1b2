// Stands in for the R8-outlined helpers the carried copies call as ValueHelpers: kotlin-reflect's FqName.topLevel (topLevelName, which ClassId calls).
package unnamed

object ValueHelpers {
    /** FqName.topLevel(name): the one-segment name. */
    @JvmStatic
    fun topLevelName(name: NameRef): QualifiedName = QualifiedName(FqNameUnsafeRef(name.asString()))

    /** LayerValueSupplier's values taken from a base spec; their bodies are in no file: each returns null. */
    @JvmStatic
    fun first(base: BaseSpec?): LayerValue? = null

    @JvmStatic
    fun second(base: BaseSpec?): LayerValue? = null

    @JvmStatic
    fun single(base: BaseSpec?): LayerValue? = null
}
