package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerHandlers {
    /** A touch on the HUD restarts its hide timer (Overlay's task is keyed on secondaryCounter). */
    @JvmField
    val DEFAULT = PointerInputEventHandler {
        VolumeOverlay.secondaryCounter.set(VolumeOverlay.secondaryCounter.get() + 1)
    }
}
