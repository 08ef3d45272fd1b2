package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapCopyStep(private val delegate: suspend (ll3) -> Any?, private val branch: Int) {
    suspend fun run(source: ll3): ll3 {
        return when (branch) {
            0 -> {
                val result = delegate(source) as ll3
                // The flag is set only after the delegate has returned.
                val l = result.b.n as AtomicBoolean
                l.set(true)
                return result
            }

            else -> {
                val originalMap = source.a()
                // The delegate works on a copy, leaving the source map untouched; its return value
                // is ignored.
                val newMap = LinkedHashMap(originalMap)
                val newSource = ll3(newMap, false)
                delegate(newSource)
                newSource
            }
        }
    }
}
