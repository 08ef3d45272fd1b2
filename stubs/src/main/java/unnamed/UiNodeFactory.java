// Stand-in for Compose UI's ComposeUiNode.Companion, which inline layouts touch before creating their node.
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
