// Stands in for the image loader library's (Coil's) singleton image loader factory.
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    AppImageLoader createImageLoader(Context context);
}
