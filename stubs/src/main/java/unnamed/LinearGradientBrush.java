// Stand-in for Compose UI's LinearGradient brush: colours, stops and the packed start and end offsets as data.
package unnamed;

import java.util.List;

public final class LinearGradientBrush extends Painter {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
