package unnamed

/** The signed-in account, as kept in auth-store. */
data class Session(
    @JvmField val id: String,
    @JvmField val email: String,
    @JvmField val name: String,
    @JvmField val avatar: String?,
)
