package unnamed;

import java.util.List;

/** The masonry wall's placed cells; the wall repeats every stepX across and stepY down. */
public final class MarkerGrid {
    public final List cells;
    public final float stepX;
    public final float stepY;

    public MarkerGrid(List cells, float stepX, float stepY) {
        this.cells = cells;
        this.stepX = stepX;
        this.stepY = stepY;
    }
}
