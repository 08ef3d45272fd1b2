package unnamed

class AuthError(val message: String)
