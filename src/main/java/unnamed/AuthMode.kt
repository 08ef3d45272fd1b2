package unnamed

enum class AuthMode { SIGN_IN, SIGN_UP, FORGOT }
