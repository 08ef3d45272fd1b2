package unnamed;

/** The route of a NavigationHost.navigate call (LinkResolveTask kind 0). */
public interface NavigationRoute {
}
