// Stand-in for Compose UI's BlendModeColorFilter(color, blendMode) (ColorFilter.tint): Compose's blend modes run in Android's BlendMode order.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class TintHolder extends ContentBlock {
    public final int blendMode;
    public final long color;

    public TintHolder(int blendMode, long color) {
        super(new BlendModeColorFilter((int) color, BlendMode.values()[blendMode]));
        this.blendMode = blendMode;
        this.color = color;
    }
}
