/*
 * Immutable value object that holds a JSON record, a column list, a commit Instant and a
 * RecordSerializer. Equality compares all four fields with null-tolerant checks. The hash code and
 * text form are built from the same four fields in the same order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;
import kotlinx.serialization.json.JsonObject;

public final class SelectStatement implements QueryOperation {
    public final JsonObject record;
    public final List columns;
    public final Instant commitTimestamp;
    public final RecordSerializer serializer;

    public SelectStatement(JsonObject record, List columns, Instant commitTimestamp, RecordSerializer serializer) {
        this.record = record;
        this.columns = columns;
        this.commitTimestamp = commitTimestamp;
        this.serializer = serializer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectStatement)) {
            return false;
        }
        SelectStatement that = (SelectStatement) obj;
        if (!Intrinsics.areEqual(this.record, that.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columns, that.columns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commitTimestamp, that.commitTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serializer, that.serializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so hashing requires all four
        // fields to be non-null. The result works out to ((record*31 + columns)*31 + timestamp)*31
        // + serializer.
        int result = this.record.hashCode();
        result = (result * 31) + this.columns.hashCode();
        result = (result * 31) + this.commitTimestamp.hashCode();
        return this.serializer.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        // The text form uses the label "Select", not the class name.
        return "Select(record=" + this.record + ", columns=" + this.columns + ", commitTimestamp=" + this.commitTimestamp + ", serializer=" + this.serializer + ")";
    }
}
