package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The music wall's effect block, LaunchedEffect's class form: runs layoutUpdateCoroutine over the wall's camera, grid, size and slots. */
class LayoutUpdateCoroutine(
    private val state: MarkerBody,
    private val markers: MarkerGrid,
    private val width: Float,
    private val height: Float,
    private val pool: MarkerPool,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = layoutUpdateCoroutine(state, markers, width, height, pool, scope)
}
