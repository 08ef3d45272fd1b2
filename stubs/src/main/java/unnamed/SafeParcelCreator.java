// Stands in for Play services' safe-parcel creators merged into one class, picked by kind: 14 reads ComplianceOptions (as SafeParcelReader does).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind != 14) {
            throw new IllegalStateException("kind " + kind);
        }
        // SafeParcelReader throws a ParseException when the object header's field id is wrong,
        // when the end lies past the data size, or when reading stops short of the end; this stub
        // checks none of these.
        int header = parcel.readInt();
        int size = (header & -65536) != -65536 ? header >> 16 & 65535 : parcel.readInt();
        int end = parcel.dataPosition() + size;
        int callerProductId = 0;
        int dataOwnerProductId = 0;
        int processingReason = 0;
        boolean isUserData = false;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = (fieldHeader & -65536) != -65536 ? fieldHeader >> 16 & 65535 : parcel.readInt();
            int fieldEnd = parcel.dataPosition() + fieldSize;
            switch (fieldHeader & 65535) {
                case 1:
                    callerProductId = parcel.readInt();
                    break;
                case 2:
                    dataOwnerProductId = parcel.readInt();
                    break;
                case 3:
                    processingReason = parcel.readInt();
                    break;
                case 4:
                    isUserData = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new ComplianceOptions(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 14) {
            throw new IllegalStateException("kind " + kind);
        }
        return new ComplianceOptions[size];
    }
}
