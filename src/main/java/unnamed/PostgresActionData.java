package unnamed;

import java.util.List;

@SerializableModel
public final class PostgresActionData {
   public static final PostgresActionDataCompanion Companion = new PostgresActionDataCompanion();
   /**
    * Only the third field, columns, has a child serializer, created lazily in publication mode.
    * The other slots stay null.
    */
   public static final LazyValue[] childSerializers = new LazyValue[]{null, null, Laziness.create(LazyMode.PUBLICATION, new SerializerFactory(8)), null};
   public final JsonRecord record;
   public final JsonRecord oldRecord;
   public final List columns;
   public final Instant commitTimestamp;

   /**
    * seen0 is a bit mask of the fields present. Bits 4 and 8 (columns, commitTimestamp) are
    * required, hence the mask 12. Bits 1 and 2 are optional, and an absent record or oldRecord
    * becomes null.
    */
   public PostgresActionData(int seen0, JsonRecord record, JsonRecord oldRecord, List columns, Instant commitTimestamp) {
      if (12 != (seen0 & 12)) {
         SerializationErrors.throwMissingFields(seen0, 12, PostgresActionDataSerializer.INSTANCE.descriptor());
         throw null;
      } else {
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
         if (!Objects2.areEqual(this.record, that.record)) {
            return false;
         } else if (!Objects2.areEqual(this.oldRecord, that.oldRecord)) {
            return false;
         } else if (!Objects2.areEqual(this.columns, that.columns)) {
            return false;
         } else {
            return Objects2.areEqual(this.commitTimestamp, that.commitTimestamp);
         }
      }
   }

   /**
    * This hashes the record content rather than the record itself and uses a 31 multiplier in
    * field order. A null record or oldRecord adds 0.
    */
   public int hashCode() {
      JsonRecord record = this.record;
      int result = (record == null ? 0 : record.content.hashCode()) * 31;
      JsonRecord oldRecord = this.oldRecord;
      result = (result + (oldRecord != null ? oldRecord.content.hashCode() : 0)) * 31;
      result = (this.columns.hashCode() + result) * 31;
      return this.commitTimestamp.hashCode() + result;
   }

   public String toString() {
      return "PostgresActionData(record=" + this.record + ", oldRecord=" + this.oldRecord + ", columns=" + this.columns + ", commitTimestamp=" + this.commitTimestamp + ")";
   }
}
