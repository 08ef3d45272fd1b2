/*
 * DrawableTarget with no content: getDrawable returns null, and getView always throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class NullPlaceholder implements DrawableTarget {
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public View getView() {
        throw new UnsupportedOperationException();
    }
}
