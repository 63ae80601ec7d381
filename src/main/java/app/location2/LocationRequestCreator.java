/*
 * Rebuilds a LocationRequest from a Parcel by reading tagged fields up to the end position that
 * beginHeader returns. Ids 1 to 7 and 9 fill interval, mode, priority, fastest interval,
 * displacement flag, work source, visibility and client identity. Any other id, 8 included, is
 * skipped.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import internal.ClientIdentity;

import parcel.util.ChooseCarViewModel;

public final class LocationRequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Absent fields keep these defaults: both intervals at Long.MAX_VALUE, priority 102, mode
		// and visibility 0, an empty WorkSource and a null ClientIdentity.
		long	Interval = Long.MAX_VALUE;
		int	Mode = 0;
		int	Priority = 102;
		long	FastestInterval = Long.MAX_VALUE;
		boolean	SmallestDisplacementSet = false;
		int	Visibility = 0;
		WorkSource	WorkSource = new android.os.WorkSource();
		ClientIdentity ClientIdentity	= null;

		int end = ChooseCarViewModel.beginHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = ChooseCarViewModel.readFieldHeader(parcel);
			switch (ChooseCarViewModel.getFieldId(header)) {
			case 1: Interval = ChooseCarViewModel.readLong(parcel, header); break;
			case 2: Mode = ChooseCarViewModel.readInt(parcel, header); break;
			case 3: Priority = ChooseCarViewModel.readInt(parcel, header); break;
			case 4: FastestInterval = ChooseCarViewModel.readLong(parcel, header); break;
			case 5: SmallestDisplacementSet = ChooseCarViewModel.readBoolean(parcel, header); break;
			// Nested objects are read through their own CREATOR, so the empty WorkSource default
			// is replaced only when field 6 is present.
			case 6: WorkSource = (WorkSource) ChooseCarViewModel.readParcelable(parcel, header, WorkSource.CREATOR); break;
			case 7: Visibility = ChooseCarViewModel.readInt(parcel, header); break;
			case 9: ClientIdentity = (ClientIdentity) ChooseCarViewModel.readParcelable(parcel, header, ClientIdentity.CREATOR); break;
			default: ChooseCarViewModel.skipUnknownField(parcel, header);
			}
		}
		ChooseCarViewModel.finishHeader(parcel, end);

		return new LocationRequest(Interval, Mode, Priority, FastestInterval, SmallestDisplacementSet, Visibility, WorkSource, ClientIdentity);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new LocationRequest[size];
	}
}
