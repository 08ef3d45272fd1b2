package unnamed

import org.json.JSONObject

object ProfileRepository {

    /** 昵称允许的字符：汉字 + 英数字 + 下划线 + 连字符（不允许 emoji / 其他符号） */
    val USERNAME_PATTERN = Regex("^[\\u4e00-\\u9fa5a-zA-Z0-9_-]+$")

    /**
     * 把 “https://xxx.supabase.co/storage/v1/object/public/avatars/<path>” 拆成相对 path。
     * 返回 null 表示 URL 为空、不属于 avatars bucket，或截出的 path 为空
     */
    fun extractAvatarPath(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val marker = "/storage/v1/object/public/avatars/"
        val idx = url.indexOf(marker)
        if (idx < 0) return null
        // Drops any query string, e.g. ".../public/avatars/u1/a.png?t=9" gives "u1/a.png".
        return url.substring(idx + marker.length).substringBefore('?').takeIf { it.isNotBlank() }
    }

    /**
     * 更新 bio：
     * - trim 后截到 200 字符再写
     * - 只更新当前 session.userId 对应 `id=eq.<uid>` 的行
     */
    suspend fun updateBio(bio: String) {
        val uid = AuthManager.getSession()?.id ?: throw AuthException("没有登录身份")
        // Trimming first keeps surrounding spaces from counting toward the 200-character limit.
        val safe = bio.trim().take(200)
        return ApiClient.postJsonTo(
            "profiles",
            "id=eq.$uid",
            JSONObject().put("bio", safe)
        )
    }

    /**
     * 通用单字段拉取；请求或解析失败时返回 null
     */
    suspend fun queryProfileField(userId: String, field: String): String? = runCatching {
        val rows = ApiClient.fetchList("profiles", "select=$field&id=eq.$userId&limit=1")
        // An empty result list yields null, the same as a failed request.
        rows.optJSONObject(0)?.optNonBlankString(field)
    }.getOrNull()

    /**
     * 改昵称：
     * 1) 先 UPDATE profiles，唯一索引冲突（23505 / duplicate key）时抛 DuplicateNameException
     * 2) 再交给 AuthManager 同步 username
     */
    suspend fun updateUsername(username: String) {
        val uid = AuthManager.getSession()?.id ?: throw AuthException("没有登录身份")
        try {
            ApiClient.postJsonTo(
                "profiles",
                "id=eq.$uid",
                JSONObject().put("username", username)
            )
        } catch (e: AuthException) {
            val msg = e.message.orEmpty()
            // The duplicate-name check matches only on the error message text; any other
            // AuthException is rethrown unchanged.
            if ("23505" in msg || "duplicate key" in msg) {
                throw DuplicateNameException("这个名字被人用了")
            }
            throw e
        }
        // This runs only after the profiles update succeeds, so a duplicate name never reaches
        // AuthManager.
        return AuthManager.updateUsername(username)
    }
}
