/*
 * Forwards each image-available event from an ImageReader to the ImageProcessor, passing the
 * latest queued image.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderCallback implements ImageReader.OnImageAvailableListener {
    public final ImageProcessor processor;

    public ImageReaderCallback(ImageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onImageAvailable(ImageReader it) {
        // acquireLatestImage returns null when no new image is available, and that null is passed
        // on to submit.
        this.processor.submit(it.acquireLatestImage());
    }
}
