package unnamed

/** ProfileHeader's counts: 7 粉丝 opens the followers list (mode 0), 8 关注 the following list (mode 1). */
class NavLambda(private val kind: Int, private val onOpenList: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        onOpenList.invoke(if (kind == 7) 0 else 1)
    }
}
