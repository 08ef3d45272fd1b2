/*
 * The four kinds a post can be: image, music, text or live.
 */
package unnamed

enum class PostType { IMAGE, MUSIC, TEXT, LIVE }
