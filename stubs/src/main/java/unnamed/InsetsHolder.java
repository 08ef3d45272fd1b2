// Stand-in for Compose foundation-layout's WindowInsetsHolder cache, keyed by view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    private InsetsHolder() {
    }

    public static final WeakHashMap instances = new WeakHashMap();
}
