// Stands in for AndroidX DataStore's SharedPreferencesMigration and SharedPreferencesView as its migration runner calls them.
package unnamed

import android.content.SharedPreferences

class PrefsMigration(
    produceSharedPreferences: () -> SharedPreferences,
    @JvmField val keySet: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    private val migrateBlock: suspend (SharedPreferencesView, Any?) -> Any?,
) {
    val sharedPreferences: Lazy<SharedPreferences> = lazy(produceSharedPreferences)

    /** Runs only when asked to and when there is something to migrate. */
    suspend fun shouldMigrate(data: Any?): Boolean {
        if (!shouldRunMigration(data)) return false
        val prefs = sharedPreferences.value
        return if (keySet == null) prefs.all.isNotEmpty() else keySet.any { prefs.contains(it) }
    }

    suspend fun migrate(view: SharedPreferencesView, data: Any?): Any? = migrateBlock(view, data)

    /** Removes the migrated keys (all of them when no key set was given). */
    suspend fun cleanUp() {
        val editor = sharedPreferences.value.edit()
        if (keySet == null) editor.clear() else keySet.forEach { editor.remove(it) }
        editor.commit()
    }
}

/** The migrated keys of the preferences. */
class SharedPreferencesView(@JvmField val prefs: SharedPreferences, @JvmField val keySet: Set<String>?)
