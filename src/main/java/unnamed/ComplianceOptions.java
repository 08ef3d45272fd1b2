/*
 * Immutable value made of three int codes and a user-data flag, which can be written to and read
 * from parcels through a shared SafeParcelCreator. equals, hashCode and toString all read the same
 * four fields, so two instances with equal fields behave as the same key. writeToParcel writes
 * each field as a numbered header followed by an int. The object is opened with beginObject and
 * closed with finishObject, which takes the start position that beginObject returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new SafeParcelCreator(14);

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference short-circuits to true; otherwise only another ComplianceOptions
        // whose four fields all match counts as equal.
        if (this != o) {
            if (!(o instanceof ComplianceOptions)) {
                return false;
            }
            ComplianceOptions complianceOptions = (ComplianceOptions) o;
            if (!(this.callerProductId == complianceOptions.callerProductId &&
                    this.dataOwnerProductId == complianceOptions.dataOwnerProductId &&
                    this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the four fields into an array so Arrays.hashCode combines them in a fixed order,
        // consistent with the fields equals compares.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int callerProductId = this.callerProductId;
        int dataOwnerProductId = this.dataOwnerProductId;
        int processingReason = this.processingReason;
        boolean isUserData = this.isUserData;
        // Presizes the builder from the digit lengths of each value plus the fixed label text (55,
        // 19, 13 and 1 characters). For example, 1, 2, 3 and true give 95, exactly the length of
        // the output.
        StringBuilder sb = new StringBuilder(String.valueOf(callerProductId).length() + 55 + String.valueOf(dataOwnerProductId).length() + 19 + String.valueOf(processingReason).length() + 13 + String.valueOf(isUserData).length() + 1);
        sb.append("ComplianceOptions{callerProductId=");
        sb.append(callerProductId);
        sb.append(", dataOwnerProductId=");
        sb.append(dataOwnerProductId);
        sb.append(", processingReason=");
        sb.append(processingReason);
        sb.append(", isUserData=");
        sb.append(isUserData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 1 to 4 each get a header with 4, matching the single int written after it; the
        // boolean goes out as 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.isUserData ? 1 : 0);
        // finishObject needs the start position from beginObject to close the object correctly.
        ParcelWriter.finishObject(parcel, start);
    }

    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;
}
