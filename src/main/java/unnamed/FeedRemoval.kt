package unnamed

/** Drops the post from every tab. */
fun FeedRepository.remove(id: String) {
    feeds.forEach { feed ->
        feed.items.removeAll { it.id == id }
    }
}
