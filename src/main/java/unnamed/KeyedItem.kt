package unnamed

// Guess: an item of AvatarTimelineSync's vertical picker; only its String key shows, and nothing in the tree builds one.
class KeyedItem(val key: String)
