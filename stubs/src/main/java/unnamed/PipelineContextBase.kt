// Stands in for ktor's PipelineContext as InterceptorChain extends it (ktor's has getContext final and its execution internal, so only ktor's own internal contexts extend it): the members InterceptorChain overrides.
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class PipelineContextBase(context: Any) {
    abstract fun getContext(): CoroutineContext

    abstract suspend fun proceed(): Any

    abstract suspend fun proceedWith(value: Any): Any

    abstract suspend fun reset(input: Any): Any

    abstract fun getValue(): Any
}
