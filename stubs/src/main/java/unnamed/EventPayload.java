// Stands in for Media3's Player.Events, the set of events a listener's onEvents gets; the AudioPlayer stand-in builds none.
package unnamed;

public final class EventPayload {
}
