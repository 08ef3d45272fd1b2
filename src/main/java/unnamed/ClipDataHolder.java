package unnamed;

import android.content.ClipData;

// Holds a platform ClipData.
public final class ClipDataHolder {
    public final ClipData clip;
    public ClipDataHolder(ClipData clip) { this.clip = clip; }
}
