/*
 * Edit command with a shared DEFAULT instance. apply reads the GroupAnchor stored at object slot 0
 * of the operation arguments. It resolves that anchor to an index in the table editor and calls
 * ensureStarted on that index.
 */
package unnamed;

public final class SingleSlotProcessor extends EditCommand {
    public static final SingleSlotProcessor DEFAULT = new SingleSlotProcessor(0, 1, 1);

    @Override
    public final void apply(OperationArgs frame, TreeTarget threadContext, TableEditor output, EditContext input, EffectSink event) {
        // The anchor is resolved to an index before ensureStarted is called, so a bad cast fails
        // before the editor changes.
        output.ensureStarted(output.anchorIndex((GroupAnchor) frame.objectAt(0)));
    }

    public SingleSlotProcessor(int first, int second, int third) {
        super(first, second, third);
    }
}
