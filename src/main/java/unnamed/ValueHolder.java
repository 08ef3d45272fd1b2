/*
 * Primitive serialized value that stores its content as value.toString(), optionally with an
 * inline SerialDescriptor. toString prints the text in quotes when nullable is set and as it is
 * otherwise. equals and hashCode compare nullable and the text, but not the descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class ValueHolder extends PrimitiveValue {
    public final SerialDescriptor validator;
    public final String text;

    public ValueHolder(Object value, boolean nullable, SerialDescriptor validator) {
        super();
        this.nullable = nullable;
        this.validator = validator;
        // value must be non-null, and its text is captured once here.
        this.text = value.toString();
        // Only a null or inline descriptor is accepted; any other descriptor aborts construction.
        if (validator != null && !validator.isInline()) {
            CoroutineLog.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String content() {
        return this.text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || ValueHolder.class != object.getClass()) return false;
        ValueHolder valueHolder = (ValueHolder)object;
        if (this.nullable != valueHolder.nullable) {
            return false;
        }
        return Intrinsics.areEqual(this.text, valueHolder.text);
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the flag hash with the text hash, covering the same fields that equals
        // compares.
        int flagHash = Boolean.hashCode(this.nullable) * 31;
        return this.text.hashCode() + flagHash;
    }

    @Override
    public final String toString() {
        boolean quoted = this.nullable;
        String string = this.text;
        // With the flag off, the text is returned unchanged, so 42 prints 42; with it on,
        // printQuoted wraps the text in quotes.
        if (!quoted) return string;
        StringBuilder stringBuilder = new StringBuilder();
        StringOpsKt.printQuoted(stringBuilder, string);
        return stringBuilder.toString();
    }

    public final boolean nullable;
}
