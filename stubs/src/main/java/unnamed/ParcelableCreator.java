// Stands in for Media3's Parcelable creators merged into one class, picked by kind: 4 makes DrmInitData's SchemeData.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new SchemeData(parcel);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new SchemeData[size];
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
