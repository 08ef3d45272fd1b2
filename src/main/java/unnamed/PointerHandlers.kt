package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerHandlers {
    /** Each touch on the HUD restarts its hide timer (Overlay's task is keyed on secondaryCounter). */
    @JvmField
    val DEFAULT = PointerInputEventHandler { scope ->
        TapGestures.detectTapGestures(scope) {
            VolumeOverlay.secondaryCounter.set(VolumeOverlay.secondaryCounter.get() + 1)
        }
    }
}
