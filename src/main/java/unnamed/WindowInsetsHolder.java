/*
 * Holds one type of window insets in Compose state, so code that reads the edge getters observes
 * the values that update stores. Identity is the type bitmask alone: equals and hashCode ignore
 * name and the current insets.
 */
package unnamed;

import android.graphics.Insets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowInsetsHolder implements WindowInsets {
    public final int type;
    public final String name;
    public final MutableState insets;
    public final MutableState visible;

    public WindowInsetsHolder(String name, int type) {
        this.type = type;
        this.name = name;
        this.insets = SnapshotStateKt.mutableStateOf(Insets.NONE);
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
    }

    /**
     * Density and layout direction are ignored, and each edge comes straight from the stored
     * Insets.
     */
    @Override
    public final int getLeft(Density density) {
        return getInsets().left;
    }

    @Override
    public final int getTop(Density density, LayoutDirection layoutDirection) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density) {
        return getInsets().right;
    }

    @Override
    public final int getBottom(Density density, LayoutDirection layoutDirection) {
        return getInsets().bottom;
    }

    public final Insets getInsets() {
        return (Insets) this.insets.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WindowInsetsHolder) || this.type != ((WindowInsetsHolder) other).type) {
                return false;
            }
        }
        return true;
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(z);
    }

    public final void update(PlatformInsets insets, int types) {
        int i = this.type;
        // When types is 0 the holder always updates. Otherwise it updates only if types shares a
        // bit with this holder's type: type 2 updates with types 3 but not with types 4. Both
        // insets and visibility are read for this holder's own type.
        if (types == 0 || (types & i) != 0) {
            this.insets.setValue(insets.impl.getInsets(i));
            setVisible(insets.impl.isVisible(i));
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Prints the edges as bottom, left, top, right, so bottom 48 and top 24 give name(48, 0,
        // 24, 0).
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(");
        sb.append(getInsets().bottom);
        sb.append(", ");
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(")");
        return sb.toString();
    }
}
