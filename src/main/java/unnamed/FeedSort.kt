/*
 * Three feed sort choices; their order fixes ordinals 0 to 2.
 */
package unnamed

enum class FeedSort { LATEST, HOT, FOLLOWING }
