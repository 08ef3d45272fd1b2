package unnamed;

import java.io.File;

/** The update's APK is downloaded and moved into place. */
public final class UpdateReady implements ResultState {
    public final File file;

    public UpdateReady(File file) {
        this.file = file;
    }
}
