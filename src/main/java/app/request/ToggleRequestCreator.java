/*
 * Rebuilds a ToggleRequest from a safe-parcel by scanning tagged fields up to the object's end,
 * then checking that the whole object was consumed.
 */
package app.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ToggleRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Used when a field is absent: false for the flag and 0 for the count.
        boolean enabled = false;
        int count = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped by size rather than failing, so extra fields are
                // tolerated.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position did not land exactly on the end, which points to malformed
        // data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ToggleRequest(enabled, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ToggleRequest[size];
    }
}
