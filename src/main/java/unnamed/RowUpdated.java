/*
 * RowChange value carrying an updated row as a JsonObject. Equality and hash code depend only on
 * that row, and toString prints it as Updated(row=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class RowUpdated implements RowChange {
    public final JsonObject row;

    public RowUpdated(JsonObject row) {
        this.row = row;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowUpdated)) {
            return false;
        }
        RowUpdated that = (RowUpdated) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to the row's
        // equals, so the comparison works by value, not by reference.
        if (!Intrinsics.areEqual(this.row, that.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Updated(row=");
        sb.append(this.row);
        sb.append(")");
        return sb.toString();
    }
}
