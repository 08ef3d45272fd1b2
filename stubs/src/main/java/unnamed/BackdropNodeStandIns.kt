// Stands in for the glass library's backdrop draw node (VideoFrameNode) as CanvasAction's draw steps read it, and the Compose UI calls those steps make: IntOffset equality (z92), DrawScope.drawLayer (e63), a GraphicsLayer's renderer position and the record block (DrawBlock); nothing is drawn here.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The node's shape, read when the layer's clip is set. */
class BackdropShape(@JvmField var shape: Any?)

class VideoFrameNode(
    @JvmField val shapeState: BackdropShape,
    @JvmField val insetState: FloatState,
    /** onDrawBackdrop: draws with the scope and the block that draws the backdrop. */
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val frameSource: LayerBackdrop
) : ModifierNode() {
    @JvmField var layer: ImageFetcher? = null
    @JvmField var layerContent: Any? = null
    /** The node's layout coordinates once placed. */
    @JvmField val coordinatesState: MutableState<Anchor?> = mutableStateOf(null)
}

/** GraphicsLayerImpl: where the layer sits; kept as data. */
class LayerRenderer {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var size = 0L

    fun setPosition(x: Int, y: Int, size: Long) {
        this.x = x
        this.y = y
        this.size = size
    }
}

/** The block a layer records (kind 23 of a merged lambda; its body is in no file): nothing is drawn here. */
class DrawBlock(@JvmField val kind: Int, @JvmField val density: Density, @JvmField val content: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
    }
}

object z92 {
    /** IntOffset.equals on packed offsets. */
    @JvmStatic
    fun offsetsEqual(a: Long, b: Long): Boolean = a == b
}

object e63 {
    /** DrawScope.drawLayer: nothing is drawn here. */
    @JvmStatic
    fun drawLayer(scope: CanvasDrawScope, layer: ImageFetcher?) {
    }
}
