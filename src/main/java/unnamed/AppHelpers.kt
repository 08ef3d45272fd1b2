package unnamed

import org.json.JSONObject

object AppHelpers {
    /** The string under key, or null when it is missing, JSON null or blank. */
    @JvmStatic
    fun optNonBlankString(obj: JSONObject, key: String): String? {
        if (obj.isNull(key)) return null
        return obj.optString(key).takeIf { it.isNotBlank() }
    }
}

fun JSONObject.optNonBlankString(key: String): String? = AppHelpers.optNonBlankString(this, key)

/** A trimmed image/audio URL; blank gives null and a scheme-less "//host/..." gets https. */
fun String?.normalizeMediaUrl(): String? {
    val url = this?.trim()
    if (url.isNullOrEmpty()) return null
    return if (url.startsWith("//")) "https:$url" else url
}

/** The URL a list shows for an image; the backend serves no smaller renditions, so it is the image itself. */
fun String?.thumbnailUrl(): String? = this

/** A PostgREST id=in.(...) filter value. */
fun Collection<String>.toInFilter(): String = joinToString(",", "in.(", ")")
