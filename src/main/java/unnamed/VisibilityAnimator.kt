/*
 * Coroutine blocks that drive animations and keep Compose state flags in step with them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs the show or hide animation and keeps both visibility flags in step with it.
fun animateVisibility(
    visible: Boolean,
    animation: Animatable,
    shown: MutableState<Boolean>,
    settled: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!visible) {
        if (shown.value) {
            // When hiding, settled is cleared before the fade and shown only after it finishes, so
            // the content stays shown while it animates out; hiding when not shown does nothing.
            settled.value = false
            animation.animateTo(0.0f, VisibilitySpecs.standard())
            shown.value = false
        }
    } else {
        shown.value = true
        animation.animateTo(1.0f, AnimationSpecs.spring(0.62f, 290.0f))
        settled.value = true
    }
}

fun runProgress(
    restart: Boolean,
    host: ProgressHost,
    spec: AnimationSpecs,
    listener: ProgressListener,
): suspend CoroutineScope.() -> Unit = {
    val running = host.running
    val progress = host.progress
    try {
        if (restart) {
            progress.snapTo(0.0f)
        }
        progress.animateTo(1.0f, spec, block = ProgressStep(listener, host, 0))
    } finally {
        running.value = false
    }
}

fun watchScroll(
    skip: Boolean,
    state: PanelController,
    items: List<Any?>,
    onChange: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (!skip) {
        SnapshotFlows.snapshotFlow(ScrollProbe(state, 4)).collect(ItemCollector(7, items, onChange))
    }
}
