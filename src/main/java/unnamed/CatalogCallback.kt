package unnamed

/** Kind 3: the default callback of HallTask's scoped catalog reload (ScopedReload 16), which does nothing. */
class CatalogCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
