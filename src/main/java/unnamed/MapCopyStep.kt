/*
 * Runs a suspending delegate on a PreferenceStore in one of two modes chosen by branch.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapCopyStep(private val delegate: suspend (PreferenceStore) -> Any?, private val branch: Int) {
    suspend fun run(source: PreferenceStore): PreferenceStore {
        return when (branch) {
            0 -> {
                val result = delegate(source) as PreferenceStore
                // Branch 0 returns the delegate's own store after setting the AtomicBoolean behind
                // its frozen field.
                val l = result.frozen.delegate as AtomicBoolean
                l.set(true)
                return result
            }

            else -> {
                val originalMap = source.asMap()
                // Any other branch runs the delegate on a copy built with false, so the source map
                // stays unchanged.
                val newMap = LinkedHashMap(originalMap)
                val newSource = PreferenceStore(newMap, false)
                delegate(newSource)
                newSource
            }
        }
    }
}
