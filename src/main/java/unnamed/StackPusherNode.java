/*
 * An edit command with one int argument that advances the table editor by that amount; the shared
 * INSTANCE declares one int and no object arguments.
 */
package unnamed;

public final class StackPusherNode extends EditCommand {
    public static final StackPusherNode INSTANCE = new StackPusherNode(1, 0, 2);

    public StackPusherNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void apply(OperationArgs args, TreeTarget target, TableEditor editor, EditContext context, EffectSink effects) {
        editor.advance(args.intAt(0));
    }
}
