/*
 * Creates two boolean LiveData objects, hands both to ConnectivityMonitor.INSTANCE.schedulePoll in
 * the constructor, and exposes them through many getters. Apart from getOffline and disconnected,
 * every getter returns one of those two objects. The class is also a coroutine scope on the main
 * dispatcher.
 */
package app.analytics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopedLiveDataHolder implements CoroutineScope {
	private final MutableLiveData<Boolean> firstLiveData = new MutableLiveData<>();
	private final MutableLiveData<Boolean> secondLiveData = new MutableLiveData<>();

	public ScopedLiveDataHolder() {
		ConnectivityMonitor.INSTANCE.schedulePoll(this.firstLiveData, this.secondLiveData);
	}

	public final MutableLiveData<Boolean> getSecondLiveData() {
		return this.secondLiveData;
	}

	public final MutableLiveData<Boolean> getFirstLiveData() {
		return this.firstLiveData;
	}

	// The forms screens observe: first is "online", second pulses true while reconnecting.
	public final LiveData<Boolean> getConnected() { return firstLiveData; }
	/**
	 * These aliases return the same object as getFirstLiveData, so observers on any of them see
	 * the same values.
	 */
	public final LiveData<Boolean> getOnline() { return firstLiveData; }
	public final LiveData<Boolean> getConnectivityLiveData() { return firstLiveData; }
	public final LiveData<Boolean> isConnected() { return firstLiveData; }
	public final LiveData<Boolean> isOnline() { return firstLiveData; }
	public final LiveData<Boolean> getOffline() { return disconnected(); }
	/**
	 * Each call builds a new mapped LiveData; it emits nothing until the first one has a value,
	 * and a null value there would fail when unboxed for the negation.
	 */
	public final LiveData<Boolean> disconnected() { return Transformations.map(firstLiveData, online -> !online); }
	/**
	 * Same object as getSecondLiveData.
	 */
	public final LiveData<Boolean> getReconnected() { return secondLiveData; }
	public final LiveData<Boolean> reconnected() { return secondLiveData; }

	@Override
	public CoroutineContext getCoroutineContext() {
		// Every call creates a new SupervisorJob, so there is no single job shared across launches
		// in this scope.
		return SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
	}
}
