package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

object ChatStore {
    var activeSessionKey: String? = null
    @JvmField
    var prefs: SharedPreferences? = null
    val hanakoUser = ActorInfo("78257113-e5da-4bcb-bb7a-9b1824439cd1", "萌萌子", AssetUrls.avatar("/hanako/avatar.png"))
    val participants = mutableStateListOf<ActorInfo>()
    val sessions = mutableStateListOf<ChatSession>()
    val messageCache = mutableStateMapOf<String, List<ChatMessage>>()
    @JvmField
    val unreadCounts = mutableStateMapOf<String, Int>()
    // 本地藏掉的 DM（key = dm-<对方id>），刷新时按这个集合过滤掉。
    @JvmField
    val hiddenKeys = linkedSetOf<String>()
    private const val HIDDEN_DMS_KEY = "hidden-dms-v1"
    @JvmField
    val extraUnread = mutableStateOf(0)
    @JvmField
    val pendingStatus = mutableStateOf<String?>(null)
    @JvmField
    val quotedReply = mutableStateOf<ReplyQuote?>(null)
    @JvmField
    val dateRailVisible = mutableStateOf(false)
    @JvmField
    val onlineStripVisible = mutableStateOf(false)
    val isOnlineStripVisible: Boolean get() = onlineStripVisible.value
    @JvmField
    val syncing = mutableStateOf(false)
    val loadedKeys = linkedSetOf<String>()
    // 每个会话独立记"服务端这边是否还有更早的"。
    val hasMoreByKey = mutableStateMapOf<String, Boolean>()
    val loadingMore = mutableStateOf(false)
    val statusMessage = mutableStateOf<String?>(null)
    @JvmField
    val draft = mutableStateOf<String?>(null)
    @JvmField
    val replyTarget = mutableStateOf<String?>(null)
    @JvmField
    val busy = mutableStateOf(false)

    // 按 id 找到缓存里的那条，用回包的正文和已读时间更新。
    @JvmStatic
    fun updateMessage(message: MessageRow) {
        messageCache.forEach { (key, messages) ->
            val index = messages.indexOfFirst { it.key == message.id }
            if (index < 0) return@forEach
            val old = messages[index]
            // 回包没有 read_at 时保留原值。
            val brandNew = messages[index].let {
                it.copy(
                    text = message.content,
                    readAt = message.readAt ?: old.readAt,
                )
            }
            if (brandNew == old) return
            val nextMessages = messages.toMutableList()
            nextMessages[index] = brandNew
            messageCache[key] = nextMessages
            return
        }
    }

    fun rebuildSessions(dmRows: List<Conversation>) {
        val hall = ChatSession("hall", true, "大厅", null, "", 0)
        // 过滤掉本地藏掉的 DM。
        val realSessions = dmRows.filter { "dm-${it.user.id}" !in hiddenKeys }
        sessions.clear()
        sessions.add(hall)
        for (row in realSessions) {
            sessions.add(ChatSession("dm-${row.user.id}", false, row.user.name, row.user, row.lastMessage, row.lastCreatedAt))
            if (row.unreadCount > 0) unreadCounts["dm-${row.user.id}"] = row.unreadCount
        }
    }

    fun showSendError(error: Throwable) {
        val message = error.message.orEmpty()
        statusMessage.value = when {
            // RLS 拒绝（42501）按发送节流提示。
            message.contains("42501") || message.contains("row-level security", ignoreCase = true) ->
                "发太快了，慢一点～3 秒最多 3 条"
            else -> "发送失败：${message.take(160)}"
        }
    }

    fun openDirectSession(actor: ActorInfo): String {
        val key = "dm-${actor.id}"
        // 重新打开藏过的会话时取消隐藏。
        if (hiddenKeys.remove(key)) prefs?.edit()?.putStringSet(HIDDEN_DMS_KEY, HashSet(hiddenKeys))?.apply()
        if (sessions.any { it.key == key }) return key
        sessions.add(minOf(1, sessions.size), ChatSession(key, false, actor.name, actor, "", 0))
        // 新会话直接记为已加载、没有更早的消息。
        messageCache[key] = emptyList()
        loadedKeys += key
        hasMoreByKey[key] = false
        return key
    }

    @JvmStatic
    // 左滑删除的 DM：本地藏掉（存进 hidden-dms-v1），新消息来了再出现。
    fun hideSession(key: String) {
        hiddenKeys.add(key)
        prefs?.edit()?.putStringSet(HIDDEN_DMS_KEY, HashSet(hiddenKeys))?.apply()
        sessions.removeAll { it.key == key }
    }

    @JvmStatic
    fun getCurrentUser(): ActorInfo {
        val session = AuthManager.getSession()
        return if (session != null) ActorInfo(session.id, session.name, session.avatar) else ActorInfo("me", "我", null)
    }

    fun setStatusMessage(message: String?) { statusMessage.value = message }
    fun setLoadingMore(loading: Boolean) { loadingMore.value = loading }

    // 同一条按 id 去重，已有就不加。
    @JvmStatic
    fun addMessage(sessionKey: String, message: ChatMessage): Boolean {
        val messages = messageCache[sessionKey] ?: emptyList()
        if (messages.any { it.key == message.key }) return false
        messageCache[sessionKey] = messages + message
        return true
    }

    // 按最近发言的顺序收集大厅里出现过的人，同一个人只留一次。
    fun rebuildParticipants(messages: List<ChatMessage>) {
        val next = linkedMapOf<String, ActorInfo>()
        for (message in messages.asReversed()) {
            if (message.actor.id.isNotBlank()) {
                next.putIfAbsent(message.actor.id, message.actor)
            }
        }
        participants.clear()
        participants.addAll(next.values)
    }

    // 从所有会话的缓存里按 id 摘掉这条消息。
    @JvmStatic
    fun removeMessage(key: String) {
        for (sessionKey in messageCache.keys.toList()) {
            val messages = messageCache[sessionKey]
            if (messages.isNullOrEmpty()) continue
            if (messages.none { it.key == key }) continue
            messageCache[sessionKey] = messages.filter { it.key != key }
        }
    }

    @JvmStatic
    fun getMessages(sessionKey: String): List<ChatMessage> = messageCache[sessionKey] ?: emptyList()

    // 私聊把对方发来的消息一次标为已读。
    suspend fun markRead(sessionKey: String) {
        if (unreadCounts[sessionKey] != 0) unreadCounts[sessionKey] = 0
        if (sessionKey == "hall") {
            if (extraUnread.value != 0) extraUnread.value = 0
            return
        }
        val user = AuthManager.getSession() ?: return
        val session = findSession(sessionKey) ?: return
        val actor = session.actor ?: return
        runCatching { ChatRepository.markPrivateMessagesRead(user.id, actor.id) }
    }

    @JvmStatic
    fun findSession(key: String): ChatSession? {
        for (index in sessions.indices) {
            if (sessions[index].key == key) return sessions[index]
        }
        return null
    }

    // 非大厅会话的未读加上大厅的额外未读。
    fun getTotalUnread(): Int {
        var total = 0
        for (index in sessions.indices) {
            val session = sessions[index]
            if (!session.isHall) total += unreadCounts[session.key] ?: 0
        }
        return extraUnread.value + total
    }

    // 在线人数；萌萌子不在列表里时也算一个。
    val badgeCount: Int?
        get() = if (PresenceStore.connected.value) PresenceStore.onlineUsers.size + (if (PresenceStore.onlineUsers.containsKey("78257113-e5da-4bcb-bb7a-9b1824439cd1")) 0 else 1) else null

    fun saveDisplayPrefs() {
        prefs?.edit()
            ?.putBoolean("date-rail-v1", dateRailVisible.value)
            ?.putBoolean("online-strip-v1", isOnlineStripVisible)
            ?.apply()
    }

    @JvmStatic
    fun toChatMessage(row: MessageRow, session: ChatSession, pending: Boolean): ChatMessage {
        val myId = AuthManager.getSession()?.id
        val isMine = myId != null && row.senderId == myId
        val actor = when {
            row.sender.isNotBlank() -> ActorInfo(row.senderId, row.sender, row.avatarUrl)
            isMine -> getCurrentUser()
            else -> session.actor ?: ActorInfo(row.senderId, "用户", null)
        }
        val type = if (row.kind == "sticker") MessageType.STICKER else MessageType.TEXT
        // 引用只在带着非空 id 时才算数。
        val quote = row.replyTo?.let { reply ->
            reply.optString("id").takeIf { it.isNotBlank() }?.let { id ->
                val username = reply.optString("username")
                ReplyQuote(
                    id,
                    if (username.isNotBlank()) username else "用户",
                    reply.optString("excerpt"),
                    reply.optBoolean("sticker", false),
                )
            }
        }
        return ChatMessage(row.id, actor, type, row.content, row.createdAt, isMine, row.readAt, pending, quote)
    }

    // 以缓存里最早一条为界往前翻一页，去掉已有的再拼到前面。
    suspend fun loadOlder(sessionKey: String) {
        if (loadingMore.value) return
        if (hasMoreByKey[sessionKey] == false || getMessages(sessionKey).isEmpty() || !BuildConfig.enabled) return
        val session = findSession(sessionKey) ?: return
        val user = AuthManager.getSession() ?: return
        val existing = getMessages(sessionKey)
        val oldest = existing.firstOrNull() ?: return
        setLoadingMore(true)
        val rows: List<MessageRow> = try {
            if (session.isHall) {
                ChatRepository.loadChatMessages(100, oldest.time)
            } else {
                val actor = session.actor ?: return
                ChatRepository.loadPairMessages(ChatRepository.buildPairKey(user.id, actor.id), 100, oldest.time)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setStatusMessage("更早的消息没拉到：" + e.message?.take(160))
            return
        } finally {
            setLoadingMore(false)
        }
        hasMoreByKey[sessionKey] = rows.size >= 100
        if (rows.isNotEmpty()) {
            val known = existing.mapTo(HashSet(existing.size)) { it.key }
            val fresh = rows.filter { it.id !in known }.map { toChatMessage(it, session, false) }
            if (fresh.isNotEmpty()) {
                messageCache[sessionKey] = fresh + existing
                if (session.isHall) rebuildParticipants(getMessages(sessionKey))
            }
        }
    }

    suspend fun loadHistory(sessionKey: String) {
        setStatusMessage(null)
        if (sessionKey in loadedKeys) return
        if (!BuildConfig.enabled) {
            setStatusMessage("没配 anon key，聊天不可用（见 README「接线上数据」）")
            return
        }
        val session = findSession(sessionKey) ?: run {
            setStatusMessage("会话还没就绪，退出去再进一次")
            return
        }
        val actor = session.actor
        val myId = AuthManager.getSession()?.id
        if (myId == null) {
            setStatusMessage(AuthManager.sessionMessage.value
                ?: "聊天要登录才能看（大厅也是 —— 站点的读策略只放行登录用户）")
            return
        }
        if (!session.isHall && actor == null) {
            setStatusMessage("这个会话缺对方信息")
            return
        }
        val rows: List<MessageRow> = try {
            if (session.isHall) {
                ChatRepository.loadChatMessages(100, null)
            } else {
                ChatRepository.loadPairMessages(ChatRepository.buildPairKey(myId, actor!!.id), 100, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setStatusMessage("历史加载失败：" + e.message?.take(160))
            return
        }
        loadedKeys.add(sessionKey)
        setStatusMessage(null)
        messageCache[sessionKey] = rows.map { toChatMessage(it, session, false) }
        hasMoreByKey[sessionKey] = rows.size >= 100
        if (session.isHall) {
            rebuildParticipants(getMessages(sessionKey))
        }
    }

    // 先从本地缓存摘掉，再去站点删那一行；删失败不提示。
    suspend fun deleteMessage(sessionKey: String, messageId: String) {
        val session = findSession(sessionKey) ?: return
        val isHall = session.isHall
        messageCache[sessionKey] = getMessages(sessionKey).filter { it.key != messageId }
        runCatching {
            ChatRepository.deleteRow(if (isHall) "chat_messages" else "dm_messages", "id=eq.$messageId")
        }
    }

    suspend fun refreshSessions() {
        val user = AuthManager.getSession()
        if (!BuildConfig.enabled || user == null) {
            rebuildSessions(emptyList())
            return
        }
        val rows = runCatching { ChatRepository.loadInbox(user.id) }.getOrDefault(emptyList())
        rebuildSessions(rows)
    }

    // 手动刷新会话列表，返回给用户看的一句结果。
    suspend fun reloadSessions(): String {
        if (!BuildConfig.enabled) {
            rebuildSessions(emptyList())
            return "没配 anon key，只有大厅"
        }
        val user = AuthManager.getSession() ?: run {
            rebuildSessions(emptyList())
            return "登录后才能看私信"
        }
        val before = sessions.count { !it.isHall }
        val rows = ChatRepository.loadInbox(user.id)
        rebuildSessions(rows)
        val added = rows.size - before
        if (added > 0) return "刷到 $added 个新会话"
        if (rows.isEmpty()) return "还没有私聊"
        return "已经是最新的了"
    }

    // 发送失败时把异常交回调用方，成功返回 null。
    suspend fun sendMessage(sessionKey: String, kind: String, content: String): Exception? {
        val user = AuthManager.getSession() ?: return null
        val session = findSession(sessionKey) ?: return null
        val quote = quotedReply.value
        val replyJson = quote?.let {
            JSONObject().put("id", it.id).put("username", it.username).put("excerpt", it.excerpt)
                .put("sticker", it.sticker)
        }
        val me = ActorInfo(user.id, user.name, user.avatar)
        try {
            if (session.isHall) {
                ChatRepository.insertChatMessage(me, kind, content, replyJson)
            } else {
                val actor = session.actor ?: return null
                ChatRepository.insertDmMessage(user.id, actor.id, kind, content, replyJson)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return e
        }
        quotedReply.value = null
        setStatusMessage(null)
        // 私信萌萌子时另外通知站点。
        if (!session.isHall && session.actor?.id == hanakoUser.id) {
            val payload = JSONObject().put("content", content).put("kind", kind)
            SiteApi.postInBackground("/api/hanako-dm", payload)
        }
        return null
    }
}
