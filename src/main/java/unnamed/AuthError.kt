package unnamed

/** A message for the user; as an answer to a code request it keeps the code step open (a code went out a moment ago). */
class AuthError(val message: String) : AuthOutcome()
