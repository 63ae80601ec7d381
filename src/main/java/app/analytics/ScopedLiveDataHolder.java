package app.analytics;

import Aa.L_2;
import Aa.a0_2;
import Aa.x0_2;

import androidx.lifecycle.A_2;

import kotlin.coroutines.CoroutineContext;

public final class ScopedLiveDataHolder implements L_2 {
	private final A_2 firstLiveData = new A_2();
	private final A_2 secondLiveData = new A_2();

	public ScopedLiveDataHolder() {
		// Each instance hands its own pair to ConnectivityMonitor when constructed; the getters
		// return those same objects.
		ConnectivityMonitor.INSTANCE.schedulePoll(this.firstLiveData, this.secondLiveData);
	}

	public final A_2 getSecondLiveData() {
		return this.secondLiveData;
	}

	public final A_2 getFirstLiveData() {
		return this.firstLiveData;
	}

	@Override
	public CoroutineContext h0() {
		return x0_2.b(null, 1, null).H(a0_2.a());
	}
}
