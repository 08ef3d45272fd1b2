/*
 * Holds a column's name and type as a serializable value with value equality. The constructor
 * takes a mask of seen fields next to the values and rejects any mask that lacks either field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ColumnInfo {
    public static final ColumnInfoCompanion Companion = new ColumnInfoCompanion();
    public final String name;
    public final String type;

    public ColumnInfo(int seen, String name, String type) {
        // Bits 1 and 2 mark name and type as present, and both are required. For example, seen = 1
        // fails, while seen = 3 or 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ColumnInfoSerializer.INSTANCE.getDescriptor());
            // If the call above ever returned, throw null would raise a NullPointerException here.
            throw null;
        }
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo columnInfo = (ColumnInfo) obj;
        return Intrinsics.areEqual(this.name, columnInfo.name) && Intrinsics.areEqual(this.type, columnInfo.type);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Column(name=");
        sb.append(this.name);
        sb.append(", type=");
        // The text begins with "Column(" rather than the class name, and StringFormatter.finish
        // receives the type and the closing parenthesis.
        return StringFormatter.finish(sb, this.type, ')');
    }
}
