package unnamed

/**
 * The ban screen (ComposeLambda2 case 3) over the whole app while BanChecker holds the account banned: read at each session
 * start (HallTask.syncAll), on a banned_users change, and from a REST error containing 账号已被封禁 (ApiClient.isValid).
 * 退出登录 signs out (ActionDispatcher case 13); the next session's check clears the ban state.
 */
object BanScreen {

    @JvmStatic
    fun content(composer: Composer) {
        composer.startReplaceGroup(-1586953120)
        if (BanChecker.isBanned) {
            // The card's alpha (StateAlphaLayer kind 1); the card is shown at once.
            val remembered = LayoutParts.state(composer, 1.0F)
            val expiresAt = BanChecker.expiresFlag.value
            val remaining = if (expiresAt == null) null else timeLeft(expiresAt - System.currentTimeMillis())
            val scrim = Backgrounds.background(SizeModifiers.fillMaxSize, ColorValue.withAlpha(0.6F, ColorValue.Black), Shapes.rectangle)
            Updater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(Alignments.center, false), scrim)
            ComposeLambda2(remembered, remaining, BanChecker.banReason, ActionDispatcher(13), 3).invoke(ColumnScope.instance, composer, 0)
            composer.endGroup(true)
        }
        composer.endGroup(false)
    }

    /** The time left of a ban, as 还有 … 自动解封 shows it (a guess: the code gives no format). */
    fun timeLeft(millis: Long): String {
        val minutes = maxOf(1L, millis / 60_000L)
        return when {
            minutes >= 24 * 60 -> "${minutes / (24 * 60)} 天 ${minutes % (24 * 60) / 60} 小时"
            minutes >= 60 -> "${minutes / 60} 小时 ${minutes % 60} 分钟"
            else -> "$minutes 分钟"
        }
    }
}
