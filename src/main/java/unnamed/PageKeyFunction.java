package unnamed;

import kotlin.jvm.functions.Function1;

/** The profile list's item key: the post id within the pager's page, so one post on two tabs gets two keys. */
public final class PageKeyFunction implements Function1 {

    public final int kind;

    public final TabPagerState pagerState;

    public PageKeyFunction(int kind, TabPagerState pagerState) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        return post.getId() + "@" + this.pagerState.pageIndex.get();
    }
}
