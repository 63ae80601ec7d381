/*
 * Declares a source that yields an asynchronous Task carrying heartbeat data.
 */
package app.heartbeat;

import tasks.Task;

public interface HeartBeatSource {
  Task getHeartBeatTask();
}
