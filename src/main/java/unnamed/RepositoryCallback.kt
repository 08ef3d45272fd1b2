package unnamed

/**
 * Kind 1: the nested-scroll pull may grow while the grid is at its first item.
 * Kind 2: the pull note may start there too, unless a refresh runs.
 */
class RepositoryCallback(private val repository: FeedRepository, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val atTop = repository.sourceFlow.firstVisibleItemIndex.value == 0
        return if (kind == 1) atTop else atTop && !repository.throttle.refreshing.value
    }
}
