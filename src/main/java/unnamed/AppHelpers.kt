package unnamed

import org.json.JSONObject

object AppHelpers {
    /** The string under key, or null when it is missing, JSON null or blank. */
    @JvmStatic
    fun optNonBlankString(obj: JSONObject, key: String): String? {
        if (obj.isNull(key)) return null
        return obj.optString(key).takeIf { it.isNotBlank() }
    }

    /** An empty or failed list: the status message and a 重试 button that calls retry. */
    @JvmStatic
    fun EmptyStateMessage(status: ContentStatus, retry: Function0<*>, composer: Composer, changed: Int) {
        val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
        val typography = composer.consume(ThemeKeys.typography) as ThemeValues
        TextComposables.text(status.message, ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, typography.bodyStyle, composer, 0, 0, 131066)
        TextComposables.text("重试", ClickModifiers.clickable(15, retry, ModifierCompanion.INSTANCE, null, false), colors.primary, 0L,
            FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0, 131066)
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
