/*
 * Mutable flags and times for one source. A new session starts active, with startTimeMillis at
 * Long.MIN_VALUE, lastTimeMillis at 0 and every other flag false.
 */
package unnamed;

public final class TimedSession {
    public final gr source;
    public boolean active;
    public boolean locked;
    public boolean extended;
    public boolean ended;
    public boolean timedOut;
    public long startTimeMillis = Long.MIN_VALUE;
    public long lastTimeMillis;

    public TimedSession(gr source) {
        this.source = source;
        this.active = true;
    }
}
