package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String s = null;
    String s2 = null;
    String s3 = null;
    // Reads fields until end. Ids other than 1 to 3 go to the default branch, and any field never
    // read stays null.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.fieldId(header)) {
        case 1:
          s = ParcelReader.readString(parcel, header);
          break;
        case 2:
          s2 = ParcelReader.readString(parcel, header);
          break;
        case 3:
          s3 = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skip(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new StringTriple(s, s2, s3);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StringTriple[i];
  }
}
