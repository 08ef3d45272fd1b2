// Stands in for kotlinx-coroutines' CoroutineContext folds: 22 hasCopyableElements, 20/21 foldCopies' copy of each element.
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

class ContextFoldLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(result: Any?, element: Any?): Any? {
        if (kind == 22) {
            return (result as Boolean) || element is CopyableThreadContextElement<*>
        }
        // Always copies with copyForChild here; kotlinx-coroutines merges same-key elements with
        // mergeForChild instead.
        val copy = if (element is CopyableThreadContextElement<*>) element.copyForChild() else element as CoroutineContext.Element
        return (result as CoroutineContext).plus(copy)
    }
}
