// Stand-in for the (velocity, offset, bound) -> offset function of Compose foundation's pager snapping that ScrollOffsetCalculator wraps.
package unnamed;

public interface OffsetFunction {
    float computeOffset(float velocity, float offset, float bound);
}
