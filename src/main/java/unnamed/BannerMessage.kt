package unnamed

/** An in-app notification banner: body is its bold headline, extra the line under it. */
data class BannerMessage(
    @JvmField val id: String,
    @JvmField val source: NotificationType,
    @JvmField val sender: ActorInfo,
    @JvmField val body: String,
    @JvmField val extra: String,
    @JvmField val reference: String?,
    @JvmField val timestamp: Long?,
)
