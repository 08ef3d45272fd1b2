/*
 * Single-method callback with a no-argument refresh, so Kotlin lambdas convert to it.
 */
package unnamed

fun interface ModeSelector {
    fun refresh()
}
