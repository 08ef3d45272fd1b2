package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 3: the profile's selected tab loads its section (PageLoader.loadSection, no reload of a loaded one). */
class RefreshBlock(private val profileState: PageLoader, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        profileState.loadSection(profileState.selectedTab.get(), false)
    }
}
