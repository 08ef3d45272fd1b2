/*
 * An Exception whose message the auth and upload code report.
 */
package unnamed

class AuthException(message: String) : Exception(message)
