/*
 * Creates a component that registers an empty anonymous HeartBeatRegistration under its own type.
 */
package app.heartbeat;

import eventbus.Component;

public abstract class HeartBeatComponents {
  public static Component createComponent() {
    return Component.of(new HeartBeatRegistration() {
    }, HeartBeatRegistration.class);
  }
}
