package unnamed

/** Warms PostRepository's profile cache with the user a profile page shows (PageLoader, after its first posts page). */
suspend fun PostRepository.warmArchiveCache(userId: String) {
    fetchUsersByIds(setOf(userId))
}
