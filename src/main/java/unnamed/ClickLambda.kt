package unnamed

/** Kind 3: the banner close button's ring reads the banner's countdown animatable when it draws. */
class ClickLambda(private val host: Animatable, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = host.value
}
