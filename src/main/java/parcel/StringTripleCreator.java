package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = u4.b_2.v(parcel);
    String s = null;
    String s2 = null;
    String s3 = null;
    // Reads fields until end. Ids other than 1 to 3 go to the default branch, and any field never
    // read stays null.
    while (parcel.dataPosition() < end) {
      int header = u4.b_2.o(parcel);
      switch (u4.b_2.l(header)) {
        case 1:
          s = u4.b_2.f(parcel, header);
          break;
        case 2:
          s2 = u4.b_2.f(parcel, header);
          break;
        case 3:
          s3 = u4.b_2.f(parcel, header);
          break;
        default:
          u4.b_2.u(parcel, header);
          break;
      }
    }
    u4.b_2.k(parcel, end);
    return new StringTriple(s, s2, s3);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StringTriple[i];
  }
}
