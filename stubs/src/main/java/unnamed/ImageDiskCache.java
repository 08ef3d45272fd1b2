// Stands in for the image loader library's (Coil's) DiskCache.
package unnamed;

import java.io.File;

public final class ImageDiskCache {
    public final File directory;

    public ImageDiskCache(File directory) {
        this.directory = directory;
    }
}
