/*
 * Carries a boolean flag and an int count as a safe-parcel object. The field ids are the reverse
 * of IntRequest's: the flag is 1 and the count is 2. ToggleRequestCreator reads it back.
 */
package app.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ToggleRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ToggleRequest> CREATOR = new ToggleRequestCreator();

    private final boolean enabled;

    private final int count;

    /**
     * Unlike IntRequest, both values are required here and there is no default for the flag.
     */
    public ToggleRequest(
                                boolean enabled,
                                int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 for enabled and 2 for count must stay in step with ToggleRequestCreator's switch.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.isEnabled());
        SafeParcelWriter.writeInt(parcel, 2, this.getCount());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
