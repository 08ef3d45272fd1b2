/*
 * Exception subclass that carries only the message it is given.
 */
package unnamed

class DuplicateNameException(message: String) : Exception(message)
