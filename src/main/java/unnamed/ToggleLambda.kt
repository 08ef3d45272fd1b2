package unnamed

/** Kind 0: the chat send button's semantics, disabled while there is nothing to send. */
class ToggleLambda(private val kind: Int, private val enabled: Boolean) : (SemanticsConfig) -> Unit {
    override fun invoke(config: SemanticsConfig) {
        if (!enabled) config.disabled = true
    }
}
