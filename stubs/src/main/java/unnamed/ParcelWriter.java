// Stands in for Play services' SafeParcelWriter: an object header with its size filled in at the end, and a header per field (id and size).
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel parcel, int header) {
        parcel.writeInt(-65536 | header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
