package unnamed

/** Step of the e-mail verification sheet: send a code, then enter it. */
enum class AuthResult { SEND, CODE }
