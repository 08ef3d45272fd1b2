/*
 * Lists the content kinds of a chat message, where STICKER sets a reply quote's sticker flag.
 */
package unnamed

enum class MessageType { TEXT, STICKER }
