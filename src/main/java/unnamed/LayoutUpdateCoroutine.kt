/*
 * Places the marker body once and then runs its simulation once per frame until the coroutine is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope

internal suspend fun layoutUpdateCoroutine(
    state: MarkerBody,
    markers: MarkerGrid,
    density: Float,
    damping: Float,
    params: MarkerPool,
    loop: CoroutineScope
) {
    // These refs live outside the loop, so each frame's MarkerSimulation sees whatever the
    // previous frame left in them.
    val blocked = BooleanRef()
    val centerX = FloatRef()
    val centerY = FloatRef()

    // This runs only on first use with at least one cell, and it starts half a step before the
    // midpoint; for example, density 400 and stepX 40 give x 180.
    if (!state.initialized && markers.cells.isNotEmpty()) {
        val startX = (density / 2f) + (-markers.stepX / 2f)
        val startY = (damping / 2f) + (-markers.stepY / 2f)
        state.x = startX
        state.y = startY
        state.xAnim.set(startX)
        state.yAnim.set(startY)
        state.initialized = true
    }

    // Runs one simulation step per frame until the coroutine is cancelled.
    while (true) {
        val simulation = MarkerSimulation(state, blocked, centerX, centerY, params, markers, density, damping)
        FrameClocks.clockOf(coroutineContext).awaitFrame(simulation)
    }
}
