package unnamed

/** What the site answered to an e-mail code request (PostJsonBlock); AuthError is the fourth answer. */
sealed class AuthOutcome

/** A code went out. */
object AuthSent : AuthOutcome()

/** No code is needed (the address is verified already), so the pending action goes on. */
object AuthFailed : AuthOutcome()

/** The request failed; the message is shown as an error. */
class AuthOtherError(val message: String) : AuthOutcome()
