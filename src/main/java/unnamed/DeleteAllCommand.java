/*
 * Clears the whole buffer by replacing the range from 0 to the current text length with an empty
 * string; all instances are equal and share one class-based hash code.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void applyTo(EditingBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
