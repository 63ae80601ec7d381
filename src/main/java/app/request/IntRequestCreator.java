/*
 * Rebuilds an IntRequest from a safe-parcel by reading tagged fields until the object's end
 * position, then checking that reading stopped exactly there.
 */
package app.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent from the parcel, for example when the data came
        // from a writer that omitted it.
        int count = 0;
        boolean enabled = false;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped by their recorded size, so data with extra fields still
                // parses and those fields are ignored.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntRequest(count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntRequest[size];
    }
}
