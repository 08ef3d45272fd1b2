/*
 * Ripple drawable that can report itself as projected, but only while its dirty bounds are being
 * computed. The constructor passes a ColorDrawable as the ripple mask only when hasBackground is
 * true. getDirtyBounds raises the projected flag around the superclass call when there is no
 * background. isProjected reads that flag, so outside that call it reports false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectingRippleDrawable extends RippleDrawable {
    public final boolean hasBackground;
    /**
     * True only inside getDirtyBounds, and only for instances built without a background.
     */
    public boolean projected;
    public ColorValue mask;

    public ProjectingRippleDrawable(boolean hasBackground) {
        super(ColorStateList.valueOf(-16777216), null, hasBackground ? new ColorDrawable(-1) : null);
        this.hasBackground = hasBackground;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Without a background the ripple reports itself as projected while its dirty bounds are computed
        if (!this.hasBackground) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // Reset unconditionally, so a background ripple, which never sets the flag, also leaves it
        // false.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
