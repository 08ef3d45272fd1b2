// Stands in for androidx.savedstate's SavedStateRegistry and its SavedStateProvider, and androidx.core's bundleOf, as SavedStateRestarter (the Recreator) uses them.
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun interface SavedStateProvider {
    fun saveState(): Bundle
}

/** SavedStateRegistry: the providers by key. */
class ComponentHolder {
    private val providers = LinkedHashMap<String, SavedStateProvider>()

    fun registerProvider(key: String, provider: SavedStateProvider) {
        require(!providers.containsKey(key)) { "SavedStateProvider with the given key is already registered" }
        providers[key] = provider
    }
}

object MediaTypes {
    /** bundleOf: each pair's value put under its key by its type. */
    @JvmStatic
    fun bundleOf(pairs: Array<Pair<String, Any?>>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }
}
