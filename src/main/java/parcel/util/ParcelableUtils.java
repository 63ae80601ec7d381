package parcel.util;

import Q2.r_2;

import R2.d_2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableUtils {
    public static d_2 unmarshall(byte[] data, Parcelable.Creator creator) {
        r_2.l(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data, so rewind it or the creator
        // reads nothing.
        obtain.setDataPosition(0);
        d_2 result = (d_2) creator.createFromParcel(obtain);
        obtain.recycle();
        return result;
    }

    public static d_2 fromIntentExtra(Intent intent, String key, Parcelable.Creator creator) {
        byte[] data = intent.getByteArrayExtra(key);
        // A missing extra gives null rather than an error.
        if (data == null) {
            return null;
        }
        return unmarshall(data, creator);
    }
}
