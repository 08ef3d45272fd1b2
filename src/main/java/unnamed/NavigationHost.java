package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What LinkResolveTask's kind 0 hands its slots to. Nothing in the tree builds a kind 0 task or
 * implements this; the one member is that call's.
 */
public interface NavigationHost {
    void navigate(Function0 onDone, NavigationRoute route, String key, NavigationOptions options);
}
