/*
 * Carries an int count and a boolean flag, written as a safe-parcel object with field ids 1 and 2;
 * IntRequestCreator reads it back.
 */
package app.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class IntRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntRequest> CREATOR = new IntRequestCreator();

    private final int count;

    private final boolean enabled;

    /**
     * The flag defaults to false.
     */
    public IntRequest(int count) {
        this(count, false);
    }

    public IntRequest(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ids 1 for count and 2 for enabled must match the cases in IntRequestCreator, or the
        // values will be dropped or swapped when read back.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.getCount());
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
