/*
 * Holds the current user's ban status in Compose mutable states that are read through isBanned,
 * banReason and expiresFlag. fetchBanRecord reads at most one ban row and derives all three values
 * from it. refreshBanState clears them when there is no session or the user is in specialUserIds,
 * and otherwise fetches the record before running AppTaskCoroutine in a coroutineScope.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

object BanChecker {
    private val bannedFlag = mutableStateOf(false)
    private val reasonFlag = mutableStateOf<String?>(null)
    @JvmField val expiresFlag = mutableStateOf<Long?>(null)

    val isBanned: Boolean get() = bannedFlag.value
    val banReason: String? get() = reasonFlag.value

    suspend fun checkLoginBan(message: String?): Boolean {
        val hit = message?.contains("账号已被封禁") == true
        if (hit) {
            AuthManager.getSession()?.let { fetchBanRecord(it.id) }
            // Set after the fetch, so a login ban message marks the user banned even when the
            // fetch found no row or an expired one.
            bannedFlag.value = true
        }
        return hit
    }

    suspend fun fetchBanRecord(userId: String) {
        // When BuildConfig.enabled is false, the state is always cleared without a request.
        if (!BuildConfig.enabled) {
            bannedFlag.value = false; reasonFlag.value = null; expiresFlag.value = null
            return
        }
        // A request or parsing failure is treated like a missing row, which means not banned.
        val row = runCatching {
            (ApiClient.fetchList("banned_users", "select=reason,expires_at&user_id=eq.$userId&limit=1") as JSONArray)
                .optJSONObject(0)
        }.getOrNull()
        if (row == null) {
            bannedFlag.value = false; reasonFlag.value = null; expiresFlag.value = null
            return
        }
        val expiresAt = row.optNonBlankString("expires_at")?.let { PostRepository.parseTimestamp(it) }
        // A missing expiry means no end date. An expiry already in the past clears the banned
        // flag, the reason and the expiry.
        val banned = expiresAt == null || expiresAt > System.currentTimeMillis()
        bannedFlag.value = banned
        reasonFlag.value = if (banned) row.optNonBlankString("reason") else null
        expiresFlag.value = if (banned) expiresAt else null
    }

    suspend fun refreshBanState() {
        val userId = AuthManager.getSession()?.id
        if (userId == null) {
            bannedFlag.value = false; reasonFlag.value = null; expiresFlag.value = null
            return
        }
        if (userId in PostRepository.specialUserIds) {
            bannedFlag.value = false; reasonFlag.value = null; expiresFlag.value = null
            return
        }
        fetchBanRecord(userId)
        // Starts only after fetchBanRecord has finished.
        coroutineScope(AppTaskCoroutine(userId, null, 4))
    }
}
