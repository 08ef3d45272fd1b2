package unnamed

// Guess: the value kinds 1 and 2 of ActionAdapter take, a long-packed value (the README reads it as a packed offset).
class StateFlowHolder(@JvmField val a: Long)
