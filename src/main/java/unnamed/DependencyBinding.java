/*
 * A Binding that holds a set of bindings together with the ComponentContext and BindingProvider
 * given to its constructor, and adds no behaviour.
 */
package unnamed;

import java.util.Set;

public final class DependencyBinding implements Binding {
    public final Set bindings;
    public final ComponentContext context;
    public final BindingProvider provider;

    public DependencyBinding(Set bindings, ComponentContext context, BindingProvider provider) {
        this.bindings = bindings;
        this.context = context;
        this.provider = provider;
    }
}
