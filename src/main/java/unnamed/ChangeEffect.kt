package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The cards' entrance (drawPostCard, MediaRowsKt's item): a card shown for the first time moves its value from 0 to 1. */
class ChangeEffect(
    private val firstShown: Boolean,
    private val slide: Animatable,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (firstShown) slide.animateTo(1f)
    }
}
