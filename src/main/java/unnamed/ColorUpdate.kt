/*
 * Collects the state's values as a flow, animating target to each in turn.
 */
@file:JvmName("ColorUpdateKt")

package unnamed

import androidx.compose.runtime.State

internal suspend fun followColor(source: State<*>, target: Animatable) {
    SnapshotFlows.snapshotFlow { source.value }.collect { target.animateTo(it) }
}
