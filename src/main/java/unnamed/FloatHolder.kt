package unnamed

/** A remembered float that a notification card's layer block and swipe handler share (the card's measured height). */
class FloatHolder(@JvmField var value: Float)
