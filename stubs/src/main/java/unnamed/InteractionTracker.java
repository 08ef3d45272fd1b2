// Stand-in for Compose foundation's MutableInteractionSource: with no pointer input no interaction is emitted.
package unnamed;

public final class InteractionTracker {
}
