package unnamed

/** Offline demo texts and avatars for when no backend is configured. */
object TextTruncator {
    @JvmField
    val commentBodies = listOf(
        "好看，收藏了",
        "这个光线太舒服了",
        "求同款参数",
        "第一次见到这种配色，很特别",
        "哈哈哈哈我也遇到过",
        "蹲一个后续",
        "已经循环一下午了",
        "楼主加油！",
    )

    @JvmField
    val commentOpeners = listOf("说真的", "路过一下", "顺便问问", "刚看到")

    @JvmField
    val taglines = listOf(
        "随手记录生活",
        "喜欢拍照和散步",
        "在学画画的第三年",
        "晚睡早起选手",
        "这个人很懒",
    )

    /** The same name always gives the same non-negative value. */
    @JvmStatic
    fun stableHash(name: String): Int = name.hashCode() and 0x7fff_ffff

    @JvmStatic
    fun avatarUrl(name: String, size: Int): String =
        "https://picsum.photos/seed/av${stableHash(name) % 90 + 1}/$size/$size"
}
