package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LaunchedEffect(idx): moves the card's index animation to its new place in the stack. */
class IndexAnimationEffect(
    @JvmField val indexAnim: Animatable,
    @JvmField val idx: Int,
    completion: Continuation<Any?>?,
    @JvmField val arity: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { indexAnim.animateTo(idx.toFloat()) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
