/*
 * Rebuilds a ParcelableError from a parcel by reading tagged fields until the end position taken
 * from the header.
 */
package ads.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelableErrorCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {

		int end = ParcelReader.validateHeader(parcel);
		// Fields absent from the parcel keep these defaults: code 0 and a null message, which the
		// constructor turns into an empty string.
		int code = 0;
		String message = null;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.fieldId(header)) {
				case 1:
					message = ParcelReader.readString(parcel, header);
					break;
				case 2:
					code = ParcelReader.readInt(parcel, header);
					break;
				// Unknown field ids are skipped rather than rejected.
				default:
					ParcelReader.skip(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableError(message, code);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ParcelableError[size];
	}
}
