/*
 * Fills a lazy list with a tab screen's rows when invoked with a LazyListBuilder. Rows go in a
 * fixed order: a header, the tab row, a tab-state row only when the item list is empty, one
 * interval covering every item, and a trailing "more" row when there are items and the section is
 * refreshing or has an error. Each row's content is a ComposableLambdaHolder around a small
 * content object built from the constructor's fields. The function returns Unit, so it is used
 * only for what it adds to the builder.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentBuilder implements Function1 {

    public final List items;

    public final SectionState state;
    public final TabPagerState pagerState;

    public final ActorInfo density;

    public final UserProfile layoutDirection;

    public final boolean headerEnabled;

    public final Function1 headerAction;

    public final Function1 headerSecondaryAction;

    public final int selectedTab;

    public final PageLoader pageLoader;

    public final boolean showLoading;

    public final CardStyle cardAppearance;

    public final LoadStatus cardPalette;

    public final LayerBackdrop scrollHandle;

    public final Function2 onItemClick;

    public final Function2 onItemLongClick;

    public final Function1 onItemAction;

    public TabContentBuilder(List items, SectionState sectionState, TabPagerState tabPagerState, ActorInfo actorInfo, UserProfile userProfile, boolean headerEnabled, Function1 headerAction, Function1 headerSecondaryAction, int selectedTab, PageLoader pageLoader, boolean showLoading, CardStyle cardAppearance, LoadStatus cardPalette, LayerBackdrop scrollHandle, Function2 onItemClick, Function2 onItemLongClick, Function1 onItemAction) {
        this.items = items;
        this.state = sectionState;
        this.pagerState = tabPagerState;
        this.density = actorInfo;
        this.layoutDirection = userProfile;
        this.headerEnabled = headerEnabled;
        this.headerAction = headerAction;
        this.headerSecondaryAction = headerSecondaryAction;
        this.selectedTab = selectedTab;
        this.pageLoader = pageLoader;
        this.showLoading = showLoading;
        this.cardAppearance = cardAppearance;
        this.cardPalette = cardPalette;
        this.scrollHandle = scrollHandle;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        HeaderContent headerContent = new HeaderContent(this.density, this.layoutDirection, this.headerEnabled, this.headerAction, this.headerSecondaryAction);
        // The "header" and "tabs" rows use fixed keys, so these two rows keep their identity each
        // time the list is rebuilt.
        LazyListBuilder.item(builder, "header", new ComposableLambdaHolder(-1765527062, true, headerContent));
        PageLoader pageLoader = this.pageLoader;
        TabRowContent tabRowContent = new TabRowContent(this.selectedTab, pageLoader);
        LazyListBuilder.item(builder, "tabs", new ComposableLambdaHolder(1931049683, true, tabRowContent));
        List items = this.items;
        boolean empty = items.isEmpty();
        SectionState sectionState = this.state;
        TabPagerState tabPagerState = this.pagerState;
        // An empty list adds a tab-state row built from showLoading, the section state and the
        // pager state; the items interval below is still added, with size 0.
        if (empty) {
            TabStateContent tabStateContent = new TabStateContent(this.showLoading, sectionState, tabPagerState);
            LazyListBuilder.item(builder, "tab-state", new ComposableLambdaHolder(-503740881, true, tabStateContent));
        }
        // Each item's key comes from ItemKeyFunction, which combines a page key taken from the
        // pager state with the items list; ItemTypeFunction derives the item types from the same
        // list.
        PageKeyFunction pageKey = new PageKeyFunction(26, tabPagerState);
        int size = items.size();
        ItemKeyFunction itemKey = new ItemKeyFunction(23, pageKey, items);
        ItemTypeFunction itemType = new ItemTypeFunction(12, items);
        ProfileItemContent itemContent = new ProfileItemContent(items, tabPagerState, this.cardAppearance, this.cardPalette, this.scrollHandle, this.onItemClick, this.onItemLongClick, this.onItemAction);
        ComposableLambdaHolder content = new ComposableLambdaHolder(-1466459515, true, itemContent);
        // The interval is appended straight to builder.intervals with the list size, so all items
        // share one content lambda, e.g. 12 items add 12 rows through ProfileItemContent.
        builder.intervals.add(size, new ItemInterval(itemKey, itemType, null, content));
        // The "more" row needs at least one item plus either an active refresh or a non-null error
        // message; an empty list never gets it, even while refreshing.
        if (!items.isEmpty() && (sectionState.getRefreshing().getValue().booleanValue() || sectionState.errorMessage() != null)) {
            // The key is built from "tab-more-" and the current page index, so it changes with the
            // page.
            String key = StringFormatter.join("tab-more-", tabPagerState.pageIndex.get());
            ComposeContentLambda moreContent = new ComposeContentLambda(sectionState, pageLoader, tabPagerState, 9);
            LazyListBuilder.item(builder, key, new ComposableLambdaHolder(-968175144, true, moreContent));
        }
        return Unit.INSTANCE;
    }
}
