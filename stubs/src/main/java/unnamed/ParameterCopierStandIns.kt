// Stands in for the kotlin-reflect pieces ParameterCopier names that are in no file: DeclarationDescriptor (CallableOwner), CallableDescriptor (CallableTarget), SourceElement (SourceInfo) and the merged { destructuringVariables } lambda (ComputeTask).
package unnamed

interface CallableOwner

interface CallableTarget : CallableOwner

class SourceInfo {
    companion object {
        @JvmField
        val NONE = SourceInfo()
    }
}

/** Only kind 19 is named here: the copy's { destructuringVariables } reads the original's (a guess from kotlin-reflect); any other kind gives null. */
class ComputeTask(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = if (kind == 19 && owner is ParameterCopier) owner.lazyResult.value else null
}
