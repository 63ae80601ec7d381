/*
 * Wraps a remote binder under the location callback interface descriptor, so that calls can be
 * made on it as a LocationCallbackListener.
 */
package app.location2;

import android.os.IBinder;

import internal.StubBase;

public final class LocationCallbackProxy extends StubBase implements LocationCallbackListener
{
	LocationCallbackProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.location.ILocationCallback");
	}

	@Override
	public final void onCallback()
	{
		throw null;
	}
}
