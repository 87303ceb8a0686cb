package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three {@link String} values that can be written to a {@link Parcel}.
 *
 */
public final class StringTriple extends ParcelableBase {
  public static final Parcelable.Creator<StringTriple> CREATOR = new StringTripleCreator();
  public final String first;
  public final String second;
  public final String third;

  public StringTriple(String first,
                      String second,
                      String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The flags argument is not used. Field ids 1 to 3 must match StringTripleCreator.
    int header = ParcelWriter.begin(parcel);
    ParcelWriter.writeString(parcel, 1, first, false);
    ParcelWriter.writeString(parcel, 2, second, false);
    ParcelWriter.writeString(parcel, 3, third, false);
    ParcelWriter.finish(parcel, header);
  }
}
