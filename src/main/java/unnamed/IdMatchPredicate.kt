package unnamed

/** Matches the notifications whose id is [id]; [arity] is the lambda's arity tag. */
class IdMatchPredicate(@JvmField val id: String, @JvmField val arity: Int) : (BannerMessage) -> Boolean {
    override fun invoke(item: BannerMessage): Boolean = item.id == id
}
