/*
 * Parcelable value for one scheme's data: a UUID, an optional license server URL, a MIME type and
 * a byte payload. equals and hashCode use all four fields, comparing the payload by content.
 * writeToParcel emits the fields in the same order the Parcel constructor reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
   public static final Parcelable.Creator<SchemeData> CREATOR = new ParcelableCreator(4);
   public final String licenseServerUrl;
   public final byte[] data;
   public final String mimeType;
   public final UUID uuid;
   public int cachedHash;

   public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
      // uuid and mimeType are required; mimeType is stored after MimeUtil.normalize, while the
      // Parcel constructor keeps it exactly as read.
      this.uuid = Objects.requireNonNull(uuid);
      this.licenseServerUrl = licenseServerUrl;
      this.mimeType = MimeUtil.normalize(Objects.requireNonNull(mimeType));
      this.data = data;
   }

   public SchemeData(Parcel parcel) {
      this.uuid = new UUID(parcel.readLong(), parcel.readLong());
      this.licenseServerUrl = parcel.readString();
      String mimeType = parcel.readString();
      String empty = Strings.EMPTY;
      this.mimeType = mimeType;
      this.data = parcel.createByteArray();
   }

   public final boolean matches(UUID schemeUuid) {
      boolean matches;
      // True when this entry's uuid is Uuids.COMMON_PSSH, which matches any schemeUuid, or when it
      // equals schemeUuid.
      if (!Uuids.COMMON_PSSH.equals(this.uuid) && !schemeUuid.equals(this.uuid)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (!(other instanceof SchemeData)) {
         return false;
      } else if (other == this) {
         return result;
      } else {
         SchemeData that = (SchemeData)other;
         if (!Objects.equals(this.licenseServerUrl, that.licenseServerUrl)
            || !Objects.equals(this.mimeType, that.mimeType)
            || !Objects.equals(this.uuid, that.uuid)
            || !Arrays.equals(this.data, that.data)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.cachedHash;
      // Zero marks the cache as empty, so a hash that works out to zero is recomputed on every
      // call.
      if (hash == 0) {
         int uuidHash = this.uuid.hashCode();
         String url = this.licenseServerUrl;
         hash = url == null ? 0 : url.hashCode();
         hash = StringUtils2.hashString((uuidHash * 31 + hash) * 31, 31, this.mimeType);
         hash += Arrays.hashCode(this.data);
         this.cachedHash = hash;
      }

      return hash;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The UUID goes out as two longs, most significant first, matching the read order in the
      // Parcel constructor.
      parcel.writeLong(this.uuid.getMostSignificantBits());
      parcel.writeLong(this.uuid.getLeastSignificantBits());
      parcel.writeString(this.licenseServerUrl);
      parcel.writeString(this.mimeType);
      parcel.writeByteArray(this.data);
   }
}
