package unnamed

/** Kind 6: MenuPanel's fourth button hands on to FeedFooter's dmsContent (nothing shows the value: null). */
class ValueForwarder(private val kind: Int, private val action: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        action(null)
    }
}
