/*
 * Delegating node that stores its latest global coordinates in a snapshot MutableState and
 * attaches an InputHandlerNode wired to a NodeCallback of itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class ObservableStateHost extends DelegatingNode implements LocalConsumerNode, GlobalPositionNode {
    public Function1 host;
    /**
     * neverEqualPolicy makes every write from onGloballyPositioned notify readers, even when the
     * coordinates are unchanged.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());

    public ObservableStateHost(Function1 host) {
        this.host = host;
        NodeCallback callback = new NodeCallback(5, this);
        PointerEventData snapshotList = SnapshotRegistry.globalList;
        attachRenderer(new InputHandlerNode(null, null, callback));
    }

    @Override
    public final void onGloballyPositioned(Anchor coordinates) {
        this.state.setValue(coordinates);
    }
}
