// Stand-in for Compose UI's ImageVector: its name and path list as data.
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final List paths;

    public ImageVector(String name, List paths) {
        this.name = name;
        this.paths = paths;
    }
}
