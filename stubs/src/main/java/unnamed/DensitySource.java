// Stand-in for Compose UI's BuildDrawCacheParams, what a drawWithCache block is built for (its density); EMPTY is EmptyBuildDrawCacheParams.
package unnamed;

public interface DensitySource {
    DensitySource EMPTY = () -> new ScreenDensity(1.0F, 1.0F);

    Density density();
}
