// Stand-in for the block that DrawScope.record hands to GraphicsLayer.record: it runs the draw block on the scope.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerCallback implements Function1 {
    public final int index;
    public final CanvasDrawScope scope;
    public final Function1 block;

    public LayerCallback(int index, CanvasDrawScope scope, Function1 block) {
        this.index = index;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object layerScope) {
        block.invoke(scope);
        return Unit.INSTANCE;
    }
}
