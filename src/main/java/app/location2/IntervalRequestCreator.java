/*
 * Rebuilds a ChatRepository from a Parcel by reading tagged fields until the end position given by
 * beginHeader. Each field header yields an id: ids 1 to 4 fill quality, update count, interval and
 * fastest interval, and any other id is skipped, so unknown fields do not stop the read.
 */
package app.location2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.util.ChooseCarViewModel;

public final class IntervalRequestCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Fields absent from the parcel keep these defaults: 1 for both counts and -1 for both
		// intervals.
		int	Quality = 1;
		int	NumUpdates = 1;
		long	Interval = -1;
		long	FastestInterval = -1;

		int end = ChooseCarViewModel.beginHeader(parcel);
		while (parcel.dataPosition() < end) {
			int header = ChooseCarViewModel.readFieldHeader(parcel);
			switch (ChooseCarViewModel.getFieldId(header)) {			case 1: Quality = ChooseCarViewModel.readInt(parcel, header); break;			case 2: NumUpdates = ChooseCarViewModel.readInt(parcel, header); break;			case 3: Interval = ChooseCarViewModel.readLong(parcel, header); break;			case 4: FastestInterval = ChooseCarViewModel.readLong(parcel, header); break;			default: ChooseCarViewModel.skipUnknownField(parcel, header);
			}
		}
		ChooseCarViewModel.finishHeader(parcel, end);

		return new ChatRepository(Quality, NumUpdates, Interval, FastestInterval);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new ChatRepository[size];
	}
}
