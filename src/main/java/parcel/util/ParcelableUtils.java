/*
 * Rebuilds a SafeParcelable from a byte array by loading the bytes into a pooled Parcel and
 * running the given creator on it; fromIntentExtra first reads the bytes from an Intent extra.
 */
package parcel.util;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableUtils {
    public static SafeParcelable unmarshall(byte[] data, Parcelable.Creator creator) {
        // creator is checked up front; data must also be non-null because its length is read.
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // the creator reads.
        parcel.setDataPosition(0);
        SafeParcelable result = (SafeParcelable) creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public static SafeParcelable fromIntentExtra(Intent intent, String key, Parcelable.Creator creator) {
        byte[] data = intent.getByteArrayExtra(key);
        // A missing extra yields null instead of an exception.
        if (data == null) {
            return null;
        }
        return unmarshall(data, creator);
    }
}
