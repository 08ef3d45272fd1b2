package unnamed

/** Kind 16: FeedContent's 登录 button opens the sign-in sheet, as the chat's 登录 pill does (ActionDispatcher 26). */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        OtpState.listener = null
        OtpState.loading.value = true
    }
}
