/*
 * Stand-in for Play services' AbstractSafeParcelable (play-services-basement is not served here),
 * under the name the tree gives it: the base of the classes written with ParcelWriter.
 */
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
