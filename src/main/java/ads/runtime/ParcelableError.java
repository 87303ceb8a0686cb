/*
 * Parcelable error holding a message and an int code; it is written as field 1 and field 2, which
 * ParcelableErrorCreator reads back, and it converts into a CodedException.
 */
package ads.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import client.AdErrorInfo;

import com.google.android.gms.internal.ads.AdErrors;
import com.google.common.base.Strings;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class ParcelableError extends ParcelableBase {

	public static final Parcelable.Creator<ParcelableError> CREATOR = new ParcelableErrorCreator();

	public final String message;

	public final int code;



	ParcelableError(String message, int code) {
		String value;
		// A null message becomes an empty string, so message is never null after construction.
		if (message == null) {
			value = "";
		} else {
			value = message;
		}

		this.message = value;
		this.code = code;
	}

	public final CodedException toException() {
		return new CodedException(this.message, this.code);
	}


	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.begin(parcel);
		ParcelWriter.writeString(parcel, 1, this.message, false);
		ParcelWriter.writeInt(parcel, 2, this.code);
		ParcelWriter.finish(parcel, header);
	}

	public static ParcelableError fromThrowable(Throwable throwable) {

		// The code always comes from the mapped error info, even when the throwable's own message
		// is used.
		AdErrorInfo errorInfo = AdErrors.toErrorInfo(throwable);
		// Falls back to the mapped message when the throwable's own message is null or empty.
		String message = Strings.isNullOrEmpty(throwable.getMessage()) ? errorInfo.message : throwable.getMessage();
		return new ParcelableError(message, errorInfo.code);
	}

}
