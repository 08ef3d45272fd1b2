package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** A gesture on the HUD switches VolumeOverlay.performanceMode. */
class ContextPointerHandler(private val index: Int, private val context: Context) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        VolumeOverlay.performanceMode.value = !VolumeOverlay.performanceMode.value
    }
}
