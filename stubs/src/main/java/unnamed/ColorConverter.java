// Stand-in for Compose UI's Color.VectorConverter: the converter a colour Animatable is made with.
package unnamed;

public final class ColorConverter extends TwoWayConverter {
}
