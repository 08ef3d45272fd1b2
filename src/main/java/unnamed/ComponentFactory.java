/*
 * A no-argument function whose result depends on mode. Modes 0 and 1 run a block inside
 * target.observer.observeReads, under a key and a change callback, and return what that block
 * placed in a reference cell. Mode 1 hands the computation itself to a nested factory in mode 2.
 * Mode 2 returns the anchor's bounds in root coordinates, or BoundingBox.EMPTY when the anchor is
 * not attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ComponentFactory implements Function0 {
    // 0 = component data, 1 = bounding box, 2 = bounds of the current anchor
    public final int mode;
    public final ActionModeTarget target;
    public final ActionArgs args;

    public ComponentFactory(ActionModeTarget actionModeTarget, ActionArgs actionArgs, int i) {
        this.mode = i;
        this.target = actionModeTarget;
        this.args = actionArgs;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ActionArgs actionArgs = this.args;
        ActionModeTarget actionModeTarget = this.target;
        switch (i) {
            case 0:
                ArgsCallback colorModel = new ArgsCallback(2, actionArgs);
                Ref.ObjectRef schemeParams = new Ref.ObjectRef();
                // observeReads runs the block, which is expected to set schemeParams.element. If
                // the element is still null afterwards, Kotlin's uninitialized-property exception
                // for result is thrown.
                actionModeTarget.observer.observeReads("dataBuilder", actionModeTarget.onDataBuilderChanged, new CallbackBlock(2, schemeParams, colorModel));
                Object obj = schemeParams.element;
                if (obj != null) {
                    return (ComponentData) obj;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            case 1:
                ComponentFactory positionFactory = new ComponentFactory(actionModeTarget, actionArgs, 2);
                Ref.ObjectRef schemeParams2 = new Ref.ObjectRef();
                actionModeTarget.observer.observeReads("positioner", actionModeTarget.onPositionerChanged, new CallbackBlock(2, schemeParams2, positionFactory));
                Object obj2 = schemeParams2.element;
                if (obj2 != null) {
                    return (BoundingBox) obj2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            default:
                // A detached anchor is treated as absent. Otherwise the bounds that args computes
                // for the anchor are translated by the anchor's root offset.
                Anchor anchor = actionModeTarget.anchorProvider.invoke();
                if (!anchor.isAttached()) {
                    anchor = null;
                }
                return anchor == null ? BoundingBox.EMPTY : actionArgs.bounds(anchor).translate(anchor.toRootOffset(0L));
        }
    }
}
