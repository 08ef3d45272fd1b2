/*
 * Coroutine job that loads the request through the host, passing 0 when the index is 0 and 1
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadPageJob(
    private val host: ImageLoaderRef,
    private val callback: ImageLoadRequest,
    private val index: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return host.load(callback, if (index == 0) 0 else 1)
    }
}
