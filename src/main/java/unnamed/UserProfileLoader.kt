package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import okhttp3.Request

class UserProfileLoader(
    private val user: Request?,
    private val userId: String
) : suspend (CoroutineScope) -> UserProfile? {

    override suspend fun invoke(scope: CoroutineScope): UserProfile? {
        // All five fetches start before any await, so they run concurrently; the numeric results
        // are later cast without a null check.
        val profileDeferred = ActionRunner.async(scope, null, UserDataFetcher(userId, null, 7), 3)
        val levelDeferred = ActionRunner.async(scope, null, UserDataFetcher(userId, null, 6), 3)
        val reputationDeferred = ActionRunner.async(scope, null, UserDataFetcher(userId, null, 3), 3)
        val upvotesDeferred = ActionRunner.async(scope, null, UserDataFetcher(userId, null, 4), 3)
        val commentsDeferred = ActionRunner.async(scope, null, UserDataFetcher(userId, null, 5), 3)

        // With neither profile JSON nor a request to fall back on, there is nothing to build, so
        // null is returned.
        val userInfo = profileDeferred.await() as JSONObject?
        if (userInfo == null && user == null) return null

        // The name falls back from the JSON username to the request name, then to a name built
        // from the id.
        val displayName = userInfo?.let { JsonUtils.optStringOrNull(it, "username") }
            ?: if (user != null) user.name else PostRepository.buildDisplayName(userId)

        val avatarUrl = UrlUtils.normalizeUrl(userInfo?.let { JsonUtils.optStringOrNull(it, "avatar_url") }) ?: user?.avatarUrl
        val backgroundUrl = UrlUtils.normalizeUrl(userInfo?.let { JsonUtils.optStringOrNull(it, "background_url") })
        val bio = userInfo
            ?.let { JsonUtils.optStringOrNull(it, "bio") }
            ?.let(StringUtils3::trim)
            ?.toString()
            .orEmpty()

        // Fetcher 6 gives level, 5 comment score, 3 post score and 4 total score.
        val level = (levelDeferred.await() as Number).toInt()
        val commentScore = (commentsDeferred.await() as Number).toInt()
        val postScore = (reputationDeferred.await() as Number).toInt()
        val totalScore = (upvotesDeferred.await() as Number).toInt()

        // Account age is whole days since created_at, so 172,800,000 ms elapsed gives 2; a missing
        // created_at leaves it null.
        return UserProfile(
            id = userId,
            displayName = displayName,
            avatarUrl = avatarUrl,
            bannerUrl = backgroundUrl,
            bio = bio,
            level = level,
            commentScore = commentScore,
            postScore = postScore,
            totalScore = totalScore,
            isSpecialUser = userId in PostRepository.specialUserIds,
            accountAgeDays = userInfo
                ?.let { JsonUtils.optStringOrNull(it, "created_at") }
                ?.let { System.currentTimeMillis() - PostRepository.parseTimestamp(it) }
                ?.let { (it / 86_400_000L).toInt() }
        )
    }
}
