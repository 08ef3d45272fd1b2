// Stand-in for the liquid-glass library's layer backdrop (LayerBackdrop): the layer that glass surfaces sample; nothing is captured or drawn.
package unnamed;

public final class LayerBackdrop {
    /** The backdrop's layout coordinates once placed, and the layer it records (CanvasAction's default step). */
    public final androidx.compose.runtime.MutableState coordinatesState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
    public ImageFetcher layer;
}
