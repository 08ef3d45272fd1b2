package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The status panel's opening effect (kind 2): once the panel is first shown its expanded flag goes
 * true, so it opens out of the dock. A guess: the code only launches it once with the flag.
 */
class FlagEffect(private val flag: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        flag.value = true
        return Unit
    }
}
