package unnamed

/**
 * One in-app notification card: [source] gives its small label, [body] the bold line and [extra] the
 * text under it (NotificationComposables' system notices, NotificationFlowCollector's banners).
 */
class NotificationData(
    @JvmField val id: String,
    @JvmField val source: NotificationKind,
    @JvmField val sender: ActorInfo,
    @JvmField val body: String,
    @JvmField val extra: String,
    @JvmField val reference: String?,
    @JvmField val timestamp: Long?,
)
