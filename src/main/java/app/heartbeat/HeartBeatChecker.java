/*
 * Declares the usage check that reports a PlatformType, each mapped to a fixed int from 0 through
 * 3.
 */
package app.heartbeat;

public interface HeartBeatChecker {
  PlatformType checkUsage(String name);

  public enum PlatformType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int value;

    private PlatformType(int value) {
      this.value = value;
    }

    public int getValue() {
      return this.value;
    }
  }
}
