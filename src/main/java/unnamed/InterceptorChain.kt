/*
 * Runs a list of suspending interceptors in order over one shared value. An interceptor may swap
 * the value through proceedWith, or call proceed to run the remaining interceptors early. The
 * index field is the shared cursor, and -1 marks the chain as finished. Reset moves the cursor
 * back to zero with a new input and runs the chain again.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    source: Any,
    private val interceptors: List<suspend PipelineContextBase.(Any) -> Unit>,
    private var value: Any,
    private val context: CoroutineContext
) : PipelineContextBase(source) {

    private var index = 0

    override fun getContext(): CoroutineContext = context

    // 다음 인터셉터로 진행
    override suspend fun proceed(): Any {
        if (index < 0) return value
        if (index >= interceptors.size) {
            // Once the index is -1, later proceed calls return the value without running any more
            // interceptors.
            index = -1
            return value
        }
        return processNext()
    }

    // 인터셉터를 처리
    suspend fun processNext(): Any {
        while (true) {
            if (index == -1) return value
            if (index >= interceptors.size) {
                index = -1
                return value
            }

            val nextInterceptor = interceptors[index]
            index++
            nextInterceptor.invoke(this, value)
        }
    }

    // 인터셉터를 실행하고 최종 결과를 반환
    override suspend fun proceedWith(value: Any): Any {
        this.value = value
        return proceed()
    }

    override suspend fun reset(input: Any): Any {
        index = 0
        value = input
        return proceed()
    }

    override fun getValue(): Any = value
}
