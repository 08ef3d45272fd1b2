// Stand-in for Compose foundation's ScrollSemanticsModifierNode: the scroll state its semantics read.
package unnamed;

public final class ScrollableHost {
    public ScrollState metrics;

    public ScrollableHost(ScrollState metrics) {
        this.metrics = metrics;
    }
}
