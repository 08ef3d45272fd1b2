/*
 * Record holding a millisecond deadline, an owner and a cancellation flag.
 */
package unnamed;

public final class TimedEntry extends SharedBase {
    public long deadlineMillis;

    public TimedOwner owner;

    public boolean cancelled;
}
