package unnamed;

/** The feed grid's columns (StaggeredGridCells); the grid stand-in keeps them as data. */
public final class AdaptiveColumns {
}
