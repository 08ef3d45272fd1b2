package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditBuffer buffer) {
        // Replaces the whole range [0, length) with nothing. An empty buffer gives the range [0,
        // 0).
        buffer.replace(0, ((TextContent) buffer.content).length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    /**
     * Every instance is equal to every other, so the hash comes from the class alone.
     */
    @Override
    public final int hashCode() {
        return ClassRegistry.INSTANCE.classFor(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
