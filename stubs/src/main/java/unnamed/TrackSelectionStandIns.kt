// Stands in for the Media3 pieces NotificationConfigBuilder (TrackSelectionParameters.Builder) names: AudioOffloadPreferences (ConfigMode), TrackSelectionOverride (ConfigEntry, keyed by its track group) and Util.normalizeLanguageCode (StringValues.of).
package unnamed

import java.util.Locale

class ConfigMode private constructor() {
    companion object {
        @JvmField val DEFAULT = ConfigMode()
    }
}

class ConfigEntry(@JvmField val key: Any)

object StringValues {
    /** A language tag normalized: '-' separated, lower case, "und" when empty, a three-letter ISO 639-2 code as its two-letter one. */
    @JvmStatic
    fun of(language: String): String {
        var tag = language.replace('_', '-')
        if (tag.isEmpty() || tag == "und") return "und"
        tag = tag.lowercase(Locale.ROOT)
        val main = tag.substringBefore('-')
        if (main.length == 3) {
            for (code in Locale.getISOLanguages()) {
                val iso3 = try { Locale(code).isO3Language } catch (e: Exception) { continue }
                if (iso3 == main) return code + tag.substring(main.length)
            }
        }
        return tag
    }
}
