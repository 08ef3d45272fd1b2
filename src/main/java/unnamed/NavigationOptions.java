package unnamed;

/** The options of a NavigationHost.navigate call (LinkResolveTask kind 0). */
public interface NavigationOptions {
}
