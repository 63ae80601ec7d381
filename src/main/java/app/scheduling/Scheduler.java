/*
 * Declares resume, pause, enqueue, cancel and delayed-scheduling operations over OkHttp Request
 * and Response types, returning app.buffer Source and Sink values.
 */
package app.scheduling;

import app.buffer.Sink;
import app.buffer.Source;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;

public interface Scheduler {

	void resume();

	void pause();

	void enqueue(Request req);

	void cancel();

	Response.Builder getState(boolean dispatchable);

	Source getInfo(Response req);

	Connection getLogger();

	long scheduleDelayed(Response delayedRequest);
	Sink enqueueWithDelay(Request req, long delay);
}
