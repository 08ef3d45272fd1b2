/*
 * Four states, with ordinals running from IGNORED at 0 to IMMINENT at 3.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    ScheduleState() {
    }
}
