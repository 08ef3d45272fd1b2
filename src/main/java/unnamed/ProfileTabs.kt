package unnamed

/** The profile's post tabs, in PageLoader.fetchSection's order: own posts, collections, liked posts. */
object ProfileTabs {
    val all = listOf("帖子", "收藏", "赞过")
}
