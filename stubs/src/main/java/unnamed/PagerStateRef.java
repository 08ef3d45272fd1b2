// Stand-in for Compose foundation's PagerState: the current page, the page count function, its layout info and density, the scroll offset within the page and whether the layout is reversed.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class PagerStateRef {
    public final MutableState page;
    public Function0 pageCount;
    public final PagerLayoutInfo layoutInfo = new PagerLayoutInfo(Orientation.Horizontal);
    public Density density = new ScreenDensity(1.0F, 1.0F);
    /** Pixels the first visible page is scrolled by (0 until laid out). */
    public int offset;
    public final MutableState reverseLayout = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    public PagerStateRef(int initialPage, Function0 pageCount) {
        this.page = SnapshotStateKt.mutableStateOf(initialPage);
        this.pageCount = pageCount;
    }

    public int currentPage() {
        return (Integer) page.getValue();
    }

    public int pageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    public PagerLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** The page size along the scroll axis. */
    public int mainAxisSize() {
        return layoutInfo.pageSize;
    }

    public float viewportSize() {
        return layoutInfo.viewportSize;
    }
}
