package unnamed

/**
 * Kind 3: the banner close button's ring reads the banner's countdown animatable when it draws.
 * Kinds 10, 11, 12 (the image viewer's backdrop, page counter and close button) and 23 (CoverImage's card) are layer blocks
 * of a clickable surface (onClick): the layer keeps its defaults.
 */
class ClickLambda(private val host: Animatable?, private val kind: Int) : () -> Any?, (Any?) -> Any? {
    constructor(kind: Int, onClick: Function0<Any?>) : this(null, kind)

    override fun invoke(): Any? = host!!.value

    override fun invoke(layer: Any?): Any? = Unit
}
