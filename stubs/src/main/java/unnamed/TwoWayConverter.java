// Stand-in for Compose animation-core's TwoWayConverter and the Float and IntOffset VectorConverters an Animatable is made with (with no frame clock, nothing is converted).
package unnamed;

public class TwoWayConverter {
    public static final TwoWayConverter floatConverter = new TwoWayConverter();
    public static final TwoWayConverter intOffsetConverter = new TwoWayConverter();
}
