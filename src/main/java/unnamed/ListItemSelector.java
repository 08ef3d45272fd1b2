/*
 * An edit command with one object argument that looks up a NodeState in the context's providers
 * and, on a hit, pushes the current value onto the context stack and makes the entry's value
 * current.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemSelector extends EditCommand {
    public static final ListItemSelector INSTANCE = new ListItemSelector(0, 1, 1);

    public ListItemSelector(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void apply(OperationArgs args, TreeTarget target, TableEditor editor, EditContext context, EffectSink effects) {
        NodeState lookupKey = (NodeState) args.objectAt(0);
        LookupMap providers = context.providers;
        ScopeEntry entry;
        // Missing providers and a lookup miss are treated alike: the context is left unchanged.
        if (providers != null) {
            entry = (ScopeEntry) providers.lookup(lookupKey);
        } else {
            entry = null;
        }
        if (entry != null) {
            ArrayList stack = context.stack;
            // The stack is created lazily on the first push and then kept on the context.
            if (stack == null) {
                stack = new ArrayList<>();
                context.stack = stack;
            }
            stack.add(context.current);
            context.current = entry.value;
        }
    }
}
