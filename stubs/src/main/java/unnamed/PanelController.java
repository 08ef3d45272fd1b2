// Stand-in for Compose foundation's LazyListState (rememberLazyListState): the first visible item, its layout info and whether a scroll is in progress.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collections;

public final class PanelController {
    /** isScrollInProgress */
    public final Toggle toggle = new Toggle();
    public final MutableState firstVisibleItemIndex = SnapshotStateKt.mutableStateOf(0);
    /** Nothing is laid out, so the layout info stays the empty list's: no items, vertical. */
    public final MutableState layoutInfoState = SnapshotStateKt.mutableStateOf(new ListLayoutInfo(Collections.emptyList(), 0, Orientation.Vertical));
    /** How far the list is scrolled in pixels. */
    public float scrollOffset;

    public static PanelController remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = new PanelController();
            composer.updateRememberedValue(value);
        }
        return (PanelController) value;
    }

    public ListLayoutInfo layoutInfo() {
        return (ListLayoutInfo) layoutInfoState.getValue();
    }

    /** scrollToItem(index): with no layout the list is at the item at once. */
    public void saveScrollPosition(int index) {
        firstVisibleItemIndex.setValue(index);
    }

    /** scrollBy(pixels): with no layout the whole distance is taken. */
    public float scrollBy(float pixels) {
        scrollOffset += pixels;
        return pixels;
    }

    public static final class Toggle {
        private final MutableState on = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

        public boolean isOn() {
            return (Boolean) on.getValue();
        }

        public void set(boolean value) {
            on.setValue(value);
        }
    }
}
