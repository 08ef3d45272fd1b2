// Stands in for kotlin-stdlib's Result.Failure: a failed result as compiled code passes it (runCatching, a failed resume).
package unnamed

class FailureResult(@JvmField val exception: Throwable)
