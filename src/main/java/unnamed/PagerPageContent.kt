/*
 * Composes one pager page. It compares the page index with pagerState.currentPage() and wraps a
 * full-size modifier in a graphics layer that applies scale and offsets only on the current page.
 * It then draws images[page], fitted, through a clickable that calls onPageClick.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** One page of the image viewer: the image fills the page, the page shown takes the zoom (scale, offsets), a click is onPageClick. */
class PagerPageContent(
    private val images: List<*>,
    private val pagerState: PagerStateRef,
    private val onPageClick: Function0<Any?>,
    private val zoomed: MutableState<Any?>,
    private val offsetX: FloatState,
    private val offsetY: FloatState,
    private val scale: FloatState
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(pagerScope: Any?, pageArg: Any?, composerArg: Any?, changed: Any?): Any? {
        val page = pageArg as Int
        val composer = composerArg as Composer
        // This is read once when the page content runs, and the layer lambda captures it. Pages
        // other than the current one keep an untransformed layer, so a page swiped away shows
        // unzoomed.
        val current = page == pagerState.currentPage()
        val layered = DrawModifiers.graphicsLayer(SizeModifiers.fillMaxSize) { layerArg ->
            if (current) {
                val layer = layerArg as LayerScope
                // The same scale goes to both axes, so zooming keeps the image's aspect ratio.
                layer.scaleX = scale.getFloat()
                layer.scaleY = scale.getFloat()
                layer.translationX = offsetX.getFloat()
                layer.translationY = offsetY.getFloat()
            }
            Unit
        }
        Images.asyncImage(images[page], null, ClickModifiers.clickable(14, onPageClick, layered, null, true), ContentScales.fit, composer, 0)
        return Unit
    }
}
