// Stand-in for Compose foundation's ContextMenuColors: the colours handed to each context menu item.
package unnamed;

public final class ContextMenuColors {
}
