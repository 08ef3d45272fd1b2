// Stand-in for the listener a Compose UI GroupComponent gives its children: it updates the group's tint info and passes the change on.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeListener implements Function1 {
    public final int kind;
    public final VectorGroup group;

    public ChangeListener(int kind, VectorGroup group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public Object invoke(Object node) {
        group.updateFlags((VectorNode) node);
        Function1 owner = group.getOwner();
        if (owner != null) {
            owner.invoke(node);
        }
        return Unit.INSTANCE;
    }
}
