// Stand-in for androidx.core's WindowInsetsCompat: the platform insets (impl) it wraps.
package unnamed;

public final class PlatformInsets {
    public final android.view.WindowInsets impl;

    public PlatformInsets(android.view.WindowInsets impl) {
        this.impl = impl;
    }
}
