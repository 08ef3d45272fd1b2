/*
 * Runs the tap detector inside the pointer scope. Each tap flips the shared performance-mode flag,
 * whatever index and context the handler holds.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Each tap on the HUD switches VolumeOverlay.performanceMode. */
class ContextPointerHandler(private val index: Int, private val context: Context) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        TapGestures.detectTapGestures(scope) {
            VolumeOverlay.performanceMode.value = !VolumeOverlay.performanceMode.value
        }
    }
}
