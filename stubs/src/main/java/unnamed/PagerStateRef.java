// Stand-in for Compose foundation's PagerState: the current page and the page count function.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class PagerStateRef {
    public final MutableState page;
    public Function0 pageCount;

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
}
