package app.scheduling;

import http.Request;
import http.Response;

import app.buffer.Sink;
import app.buffer.Source;
import connection.Connection;

/**
 * Requests enter through enqueue, or through enqueueWithDelay, which takes its delay as a long and
 * returns a Sink.
 */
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
