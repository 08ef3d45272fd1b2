// Stand-in for Compose UI's LayoutNodeDrawScope: a node's draw scope over its CanvasDrawScope.
package unnamed;

public final class DrawScopeHolder {
    public final RenderNode delegate = new RenderNode();
}
