package unnamed

/** FeedFooter's menu sheets: which of MenuPanel's three sheets is open (0, 1, 2), null when none. */
class MenuSheet {
    @JvmField val open = androidx.compose.runtime.mutableStateOf<Int?>(null)
}
