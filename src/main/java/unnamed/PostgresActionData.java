/*
 * Serializable record of one database change, holding the new and old row as JSON objects, a list
 * of columns and a commit time. The constructor taking seen0 is the deserialization path, and each
 * bit of seen0 marks a property that was read. Equality, hashing and toString cover all four
 * properties.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class PostgresActionData {
   public static final PostgresActionDataCompanion Companion = new PostgresActionDataCompanion();
   /**
    * Only the column list at index 2 has its own serializer, created lazily by SerializerFactory;
    * null slots use the default for that property. PUBLICATION mode lets concurrent first calls
    * race and keeps the first stored result.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8)), null};
   public final JsonObject record;
   public final JsonObject oldRecord;
   public final List columns;
   public final Instant commitTimestamp;

   public PostgresActionData(int seen0, JsonObject record, JsonObject oldRecord, List columns, Instant commitTimestamp) {
      // Mask 12 is bits 4 and 8, for columns and commitTimestamp, and both must be present; seen0
      // 13 passes, while 5 throws the missing-field exception.
      if (12 != (seen0 & 12)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 12, PostgresActionDataSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // Bits 1 and 2 mark record and oldRecord, which become null when absent; seen0 13 keeps
         // record and sets oldRecord to null.
         if ((seen0 & 1) == 0) {
            this.record = null;
         } else {
            this.record = record;
         }

         if ((seen0 & 2) == 0) {
            this.oldRecord = null;
         } else {
            this.oldRecord = oldRecord;
         }

         this.columns = columns;
         this.commitTimestamp = commitTimestamp;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PostgresActionData)) {
         return false;
      } else {
         PostgresActionData that = (PostgresActionData)other;
         if (!Intrinsics.areEqual(this.record, that.record)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oldRecord, that.oldRecord)) {
            return false;
         } else if (!Intrinsics.areEqual(this.columns, that.columns)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.commitTimestamp, that.commitTimestamp);
         }
      }
   }

   public int hashCode() {
      JsonObject record = this.record;
      int result = (record == null ? 0 : record.hashCode()) * 31;
      JsonObject oldRecord = this.oldRecord;
      result = (result + (oldRecord != null ? oldRecord.hashCode() : 0)) * 31;
      // columns and commitTimestamp are hashed without null checks because deserialization
      // requires both.
      result = (this.columns.hashCode() + result) * 31;
      return this.commitTimestamp.hashCode() + result;
   }

   public String toString() {
      return "PostgresActionData(record=" + this.record + ", oldRecord=" + this.oldRecord + ", columns=" + this.columns + ", commitTimestamp=" + this.commitTimestamp + ")";
   }
}
