/*
 * Stand-in for Play services' SafeParcelWriter (play-services-basement is not served here), under
 * the name the tree gives it. Each field is written as a header (field id, with the length in a
 * following int) and its data; an object is framed the same way under id 20293. ParcelReader
 * reads it back.
 */
package parcel;

import android.os.Parcel;

public final class ParcelWriter {
    static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    public static int begin(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finish(parcel, beginField(parcel, id));
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Long header form here; SafeParcelWriter packs an int's size 4 into the header.
        int start = beginField(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
