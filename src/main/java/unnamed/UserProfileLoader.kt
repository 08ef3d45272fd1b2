/*
 * Builds a user profile by starting five parallel fetches for the user id. It merges the profile
 * JSON with the fallback actor info and four numeric results. It returns null only when both the
 * JSON and the actor are missing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UserProfileLoader(
    private val user: ActorInfo?,
    private val userId: String
) : suspend (CoroutineScope) -> UserProfile? {

    override suspend fun invoke(scope: CoroutineScope): UserProfile? {
        val profileDeferred = CoroutineBuilders.async(scope, null, UserDataFetcher(userId, null, 7), 3)
        val levelDeferred = CoroutineBuilders.async(scope, null, UserDataFetcher(userId, null, 6), 3)
        val reputationDeferred = CoroutineBuilders.async(scope, null, UserDataFetcher(userId, null, 3), 3)
        val upvotesDeferred = CoroutineBuilders.async(scope, null, UserDataFetcher(userId, null, 4), 3)
        val commentsDeferred = CoroutineBuilders.async(scope, null, UserDataFetcher(userId, null, 5), 3)

        // Only the profile fetch is awaited here; the other four keep running until their values
        // are needed below.
        val userInfo = profileDeferred.await() as JSONObject?
        if (userInfo == null && user == null) return null

        // The name falls back from the JSON username to the actor's name, then to a name built
        // from the id.
        val displayName = userInfo?.let { AppHelpers.optNonBlankString(it, "username") }
            ?: if (user != null) user.name else PostRepository.buildDisplayName(userId)

        val avatarUrl = userInfo?.let { AppHelpers.optNonBlankString(it, "avatar_url") }.normalizeMediaUrl() ?: user?.avatarUrl
        val backgroundUrl = userInfo?.let { AppHelpers.optNonBlankString(it, "background_url") }.normalizeMediaUrl()
        val bio = userInfo
            ?.let { AppHelpers.optNonBlankString(it, "bio") }
            ?.let(String::trim)
            ?.toString()
            .orEmpty()

        // Each result is cast to Number, so a fetch that yields null or a non-number throws here.
        val level = (levelDeferred.await() as Number).toInt()
        val commentScore = (commentsDeferred.await() as Number).toInt()
        val postScore = (reputationDeferred.await() as Number).toInt()
        val totalScore = (upvotesDeferred.await() as Number).toInt()

        // The last argument is whole days since created_at. For example, 172,800,000 ms elapsed
        // divided by 86,400,000 gives 2. It is null when created_at is absent or blank.
        return UserProfile(
            userId,
            displayName,
            avatarUrl,
            backgroundUrl,
            bio,
            level,
            commentScore,
            postScore,
            totalScore,
            userId in PostRepository.specialUserIds,
            userInfo
                ?.let { AppHelpers.optNonBlankString(it, "created_at") }
                ?.let { System.currentTimeMillis() - PostRepository.parseTimestamp(it) }
                ?.let { (it / 86_400_000L).toInt() }
        )
    }
}
