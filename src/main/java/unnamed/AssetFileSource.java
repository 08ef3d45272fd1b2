/*
 * An ImageSourceMetadata subtype that holds only the AssetFileDescriptor passed to its
 * constructor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSource extends ImageSourceMetadata {
    public final AssetFileDescriptor descriptor;

    public AssetFileSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
