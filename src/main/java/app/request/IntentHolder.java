/*
 * Wraps a single PendingIntent so it can be sent as a safe-parcel object under field id 1;
 * IntentHolderCreator reads it back.
 */
package app.request;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class IntentHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

    private final PendingIntent pendingIntent;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false means a null intent writes no field at all, so the reader ends up with
        // null because the field is absent.
        SafeParcelWriter.writeParcelable(parcel, 1, this.getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
