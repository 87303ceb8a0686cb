/*
 * Stand-in for Play services' SafeParcelReader (play-services-basement is not served here), under
 * the name the tree gives it: reads what ParcelWriter writes. A malformed parcel throws
 * IllegalStateException.
 */
package parcel;

import android.os.Parcel;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int validateHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (fieldId(header) != ParcelWriter.OBJECT_HEADER || start + size > parcel.dataSize()) {
            throw new IllegalStateException("Bad object header " + Integer.toHexString(header));
        }
        return start + size;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        if (size(parcel, header) != 4) {
            throw new IllegalStateException("Field " + fieldId(header) + " is not an int");
        }
        return parcel.readInt();
    }

    public static void skip(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread: at " + parcel.dataPosition() + ", end " + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }
}
