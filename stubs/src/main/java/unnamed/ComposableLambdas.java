// Stand-in for the Compose runtime's rememberComposableLambda: one remembered holder whose block follows the latest one.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaHolder remember(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = new ComposableLambdaHolder(key, true, block);
            composer.updateRememberedValue(value);
        } else {
            ComposableLambdaHolder holder = (ComposableLambdaHolder) value;
            // As the runtime's update: a new block counts as a change for the holder's next run.
            holder.blockChanged |= holder.block != block;
            holder.block = block;
        }
        return (ComposableLambdaHolder) value;
    }
}
