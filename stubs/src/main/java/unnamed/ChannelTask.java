// Stands in for ktor-io's ByteChannel.Slot.Task (internal to ktor): a waiting read or write, its continuation and where it was made.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelTask {
    Throwable getCreationTrace();

    Continuation getTask();
}
