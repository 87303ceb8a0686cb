/*
 * Rebuilds a StringTriple from a Parcel by reading tagged fields until the end position taken from
 * the header, assigning ids 1 to 3 to first, second and third.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String first = null;
    String second = null;
    String third = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.fieldId(header)) {
        case 1:
          first = ParcelReader.readString(parcel, header);
          break;
        case 2:
          second = ParcelReader.readString(parcel, header);
          break;
        case 3:
          third = ParcelReader.readString(parcel, header);
          break;
        // Unknown ids are skipped rather than rejected, and any id that never appears leaves its
        // string null.
        default:
          ParcelReader.skip(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new StringTriple(first, second, third);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringTriple[size];
  }
}
