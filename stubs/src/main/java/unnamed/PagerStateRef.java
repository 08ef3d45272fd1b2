// Stand-in for Compose foundation's PagerState: the current page, the page count function, its layout info and density.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class PagerStateRef {
    public final MutableState page;
    public Function0 pageCount;
    public final PagerLayoutInfo layoutInfo = new PagerLayoutInfo(Orientation.Horizontal);
    public Density density = new ScreenDensity(1.0F, 1.0F);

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

    public float viewportSize() {
        return layoutInfo.viewportSize;
    }
}
