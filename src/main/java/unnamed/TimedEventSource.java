/*
 * Marker interface adding no members to `BaseEventSource`.
 */
package unnamed;

public interface TimedEventSource extends BaseEventSource {
}
