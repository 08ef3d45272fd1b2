/*
 * Single-method callback that takes the AuthMode to switch to, so lambdas convert to it.
 */
package unnamed

fun interface ModeSwitcher {
    fun switchTo(mode: AuthMode)
}
