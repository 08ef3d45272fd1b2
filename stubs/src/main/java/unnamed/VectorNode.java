// Stand-in for Compose UI's VNode: a node of a vector's tree that draws itself and tells its listener when it changes.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class VectorNode {
    public abstract void setOwner(Function1 owner);

    public abstract Function1 getOwner();

    public abstract void draw(CanvasDrawScope scope);

    /** invalidate(): the listener hears of this node. */
    public final void markDirty() {
        Function1 owner = getOwner();
        if (owner != null) {
            owner.invoke(this);
        }
    }
}
