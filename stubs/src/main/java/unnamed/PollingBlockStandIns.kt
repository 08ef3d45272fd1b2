// Stands in for the library types PollingContinuation's suspend blocks work on (a source that takes an index and is polled, and the index block's receiver scope); no file or library class found matches them.
package unnamed

interface ChangeSource {
    fun applyIndex(index: Int)

    fun shouldPoll(): Boolean

    fun poll()
}

interface UpdateScope
