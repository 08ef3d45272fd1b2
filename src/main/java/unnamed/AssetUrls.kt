package unnamed

/** Images the site serves, such as the bot's avatar. */
object AssetUrls {
    fun avatar(path: String): String = BuildConfig.siteUrl + path
}
