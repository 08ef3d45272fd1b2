/*
 * A PulseStyle subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultPulseStyle extends PulseStyle {
}
