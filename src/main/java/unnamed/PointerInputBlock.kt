package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation

/** The music wall's drag (its pointerInput block): a drag moves the camera, and on release it coasts with the last move as velocity. */
class PointerInputBlock(private val kind: Int, private val body: MarkerBody, completion: Continuation<*>?) : PointerInputEventHandler {
    private var lastDx = 0f
    private var lastDy = 0f

    override suspend fun invoke(scope: Any) {
        DragGestures.detectDragGestures(scope, {
            body.vx = lastDx
            body.vy = lastDy
        }) { dx, dy ->
            body.vx = 0f
            body.vy = 0f
            body.x += dx
            body.y += dy
            lastDx = dx
            lastDy = dy
        }
    }
}
