package unnamed

/** The profiles' page loaders, by user id, whose lists a post change must reach. */
object PageCache {
    @JvmField val entries = LinkedHashMap<String, PageLoader>()
}
