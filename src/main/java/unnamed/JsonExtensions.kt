package unnamed

import org.json.JSONObject

/** The string under key, or null when it is missing, JSON null or blank. */
fun JSONObject.optNonBlankString(key: String): String? =
    if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }
