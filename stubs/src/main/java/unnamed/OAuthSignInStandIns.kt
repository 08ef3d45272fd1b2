// Stands in for supabase-kt's client OAuth sign-in that DispatchTask case 8 awaits: the local backend has no OAuth provider, so it answers that OAuth is not available.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The provider a client OAuth sign-in goes to. */
class ClientOAuthMethod

/** The step that starts the sign-in. */
class OAuthStart

/** What the sign-in resumes with; result holds its outcome once it has run. */
class ResumeToken(@JvmField val start: OAuthStart, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, @JvmField val flags: Int) {
    @JvmField var result: Any? = null
}

/** The outcome of a sign-in: error is set when it failed. */
class PendingResult(@JvmField val error: Exception?)

object OAuthSignIn {
    /** Runs the sign-in with method in scope and leaves its outcome in resume.result. */
    @JvmStatic
    fun await(scope: CoroutineScope, method: ClientOAuthMethod, resume: ResumeToken, mask: Int): ResumeToken {
        resume.result = PendingResult(AuthException("OAuth sign-in is not available; sign in with email and password"))
        return resume
    }
}
